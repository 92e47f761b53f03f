/*
 * Passes Help > "Citation" to DOGFrame.citationItemActionPerformed.
 */
package gui.dog2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Keeps no state besides the frame and forwards each event unchanged; the frame's handler decides
 * what Citation shows.
 */
class CitationListener implements ActionListener {

    private final DOGFrame frame;

    CitationListener(DOGFrame frame) {
        this.frame = frame;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        frame.citationItemActionPerformed(evt);
    }
}
