/*
 * Passes Tools > "Image Format" to DOGFrame.imageFormatItemActionPerformed.
 */
package gui.dog2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ImageFormatListener implements ActionListener {

    private final DOGFrame frame;

    ImageFormatListener(DOGFrame frame) {
        this.frame = frame;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        frame.imageFormatItemActionPerformed(evt);
    }
}
