/*
 * Passes the canvas popup's "Fit Width" item to DOGFrame.fitWidthItemActionPerformed.
 */
package gui.dog2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class FitWidthListener implements ActionListener {

    private final DOGFrame frame;

    FitWidthListener(DOGFrame frame) {
        this.frame = frame;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        frame.fitWidthItemActionPerformed(evt);
    }
}
