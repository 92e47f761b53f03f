/*
 * Passes Help > "Acknowledgement" to DOGFrame.acknowledgementItemActionPerformed.
 */
package gui.dog2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Holds only the frame given at construction and passes each event through untouched, so the
 * frame's handler decides what happens.
 */
class AcknowledgementListener implements ActionListener {

    private final DOGFrame frame;

    AcknowledgementListener(DOGFrame frame) {
        this.frame = frame;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        frame.acknowledgementItemActionPerformed(evt);
    }
}
