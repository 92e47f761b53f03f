/*
 * Passes File > "Export Image" to DOGFrame.exportImageComponentItemActionPerformed.
 */
package gui.dog2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards each event unchanged to the frame. ExportImageComponentListener subclasses this, so
 * both Export Image items reach the same frame method.
 */
class ExportImageListener implements ActionListener {

    private final DOGFrame frame;

    ExportImageListener(DOGFrame frame) {
        this.frame = frame;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        frame.exportImageComponentItemActionPerformed(evt);
    }
}
