/*
 * Passes File > "New Project" to DOGFrame.newProjectItemActionPerformed.
 */
package gui.dog2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class NewProjectListener implements ActionListener {

    private final DOGFrame frame;

    NewProjectListener(DOGFrame frame) {
        this.frame = frame;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        frame.newProjectItemActionPerformed(evt);
    }
}
