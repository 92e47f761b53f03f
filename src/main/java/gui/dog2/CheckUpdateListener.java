/*
 * Passes Help > "Check for update" to DOGFrame.checkUpdateItemActionPerformed.
 */
package gui.dog2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Holds only the frame and passes each event straight through, so the update check itself lives
 * entirely in the frame's handler.
 */
class CheckUpdateListener implements ActionListener {

    private final DOGFrame frame;

    CheckUpdateListener(DOGFrame frame) {
        this.frame = frame;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        frame.checkUpdateItemActionPerformed(evt);
    }
}
