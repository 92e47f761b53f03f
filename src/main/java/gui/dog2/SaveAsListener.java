/*
 * Passes File > "Save As..." to DOGFrame.saveAsItemActionPerformed.
 */
package gui.dog2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SaveAsListener implements ActionListener {

    private final DOGFrame frame;

    SaveAsListener(DOGFrame frame) {
        this.frame = frame;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        frame.saveAsItemActionPerformed(evt);
    }
}
