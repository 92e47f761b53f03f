/*
 * Passes Tools > "Batch Export Images" to DOGFrame.batchExportItemActionPerformed.
 */
package gui.dog2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Keeps no state but the frame and forwards each event unchanged, so the batch export behaviour is
 * decided by the frame's handler.
 */
class BatchExportListener implements ActionListener {

    private final DOGFrame frame;

    BatchExportListener(DOGFrame frame) {
        this.frame = frame;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        frame.batchExportItemActionPerformed(evt);
    }
}
