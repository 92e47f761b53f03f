/*
 * Passes the canvas popup's "Duplicate" item to DOGFrame.duplicateItemActionPerformed.
 */
package gui.dog2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards each event unchanged to the frame. DuplicateComponentListener subclasses this, so both
 * Duplicate items reach the same frame method.
 */
class DuplicateListener implements ActionListener {

    private final DOGFrame frame;

    DuplicateListener(DOGFrame frame) {
        this.frame = frame;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        frame.duplicateItemActionPerformed(evt);
    }
}
