/*
 * Passes Help > "Contact Us" to DOGFrame.contactItemActionPerformed.
 */
package gui.dog2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Holds only the frame passed in and hands each event on untouched; the frame's handler decides
 * what Contact Us does.
 */
class ContactListener implements ActionListener {

    private final DOGFrame frame;

    ContactListener(DOGFrame frame) {
        this.frame = frame;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        frame.contactItemActionPerformed(evt);
    }
}
