/*
 * Passes the canvas popup's "Save Project" item to DOGFrame.saveProjectItemActionPerformed.
 */
package gui.dog2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SaveProjectListener implements ActionListener {

    private final DOGFrame frame;

    SaveProjectListener(DOGFrame frame) {
        this.frame = frame;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        frame.saveProjectItemActionPerformed(evt);
    }
}
