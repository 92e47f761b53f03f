/*
 * Passes the canvas popup's "Zoom In" item to DOGFrame.zoomInItemActionPerformed.
 */
package gui.dog2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ZoomInListener implements ActionListener {

    private final DOGFrame frame;

    ZoomInListener(DOGFrame frame) {
        this.frame = frame;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        frame.zoomInItemActionPerformed(evt);
    }
}
