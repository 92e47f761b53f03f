/*
 * Passes the canvas popup's "Delete" item to DOGFrame.deleteItemActionPerformed.
 */
package gui.dog2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards each event unchanged to the frame. DeleteComponentListener subclasses this, so both
 * Delete items reach the same frame method.
 */
class DeleteListener implements ActionListener {

    private final DOGFrame frame;

    DeleteListener(DOGFrame frame) {
        this.frame = frame;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        frame.deleteItemActionPerformed(evt);
    }
}
