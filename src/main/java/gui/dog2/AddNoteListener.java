/*
 * Passes the canvas popup's Add > "Note" item to DOGFrame.addNoteItemActionPerformed.
 */
package gui.dog2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AddNoteListener implements ActionListener {

    private final DOGFrame frame;

    AddNoteListener(DOGFrame frame) {
        this.frame = frame;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        frame.addNoteItemActionPerformed(evt);
    }
}
