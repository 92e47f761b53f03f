/*
 * Passes the component popup's "Edit" item to DOGFrame.editComponentItemActionPerformed.
 */
package gui.dog2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Holds only the frame and passes each event through untouched, so the edit behaviour is decided
 * by the frame's handler.
 */
class EditComponentListener implements ActionListener {

    private final DOGFrame frame;

    EditComponentListener(DOGFrame frame) {
        this.frame = frame;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        frame.editComponentItemActionPerformed(evt);
    }
}
