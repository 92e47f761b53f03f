/*
 * Passes the canvas popup's "Zoom Out" item to DOGFrame.zoomOutItemActionPerformed.
 */
package gui.dog2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ZoomOutListener implements ActionListener {

    private final DOGFrame frame;

    ZoomOutListener(DOGFrame frame) {
        this.frame = frame;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        frame.zoomOutItemActionPerformed(evt);
    }
}
