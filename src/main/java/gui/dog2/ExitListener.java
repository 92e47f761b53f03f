/*
 * Passes File > "Exit" to DOGFrame.exitItemActionPerformed.
 */
package gui.dog2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Holds only the frame and passes each event through unchanged; whatever exiting does is decided
 * by the frame's handler.
 */
class ExitListener implements ActionListener {

    private final DOGFrame frame;

    ExitListener(DOGFrame frame) {
        this.frame = frame;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        frame.exitItemActionPerformed(evt);
    }
}
