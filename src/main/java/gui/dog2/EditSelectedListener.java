/*
 * Passes the canvas popup's "Edit" item to DOGFrame.editItemActionPerformed.
 */
package gui.dog2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Keeps no state but the frame given at construction and forwards each event unchanged to that
 * frame's handler.
 */
class EditSelectedListener implements ActionListener {

    private final DOGFrame frame;

    EditSelectedListener(DOGFrame frame) {
        this.frame = frame;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        frame.editItemActionPerformed(evt);
    }
}
