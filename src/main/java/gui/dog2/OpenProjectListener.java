/*
 * Passes File > "Open Project" to DOGFrame.openProjectItemActionPerformed.
 */
package gui.dog2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class OpenProjectListener implements ActionListener {

    private final DOGFrame frame;

    OpenProjectListener(DOGFrame frame) {
        this.frame = frame;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        frame.openProjectItemActionPerformed(evt);
    }
}
