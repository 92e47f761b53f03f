/*
 * Passes Help > "About" to DOGFrame.aboutItemActionPerformed.
 */
package gui.dog2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Holds nothing but the frame passed in and hands each event on to it unchanged, so the frame
 * decides what About does.
 */
class AboutListener implements ActionListener {

    private final DOGFrame frame;

    AboutListener(DOGFrame frame) {
        this.frame = frame;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        frame.aboutItemActionPerformed(evt);
    }
}
