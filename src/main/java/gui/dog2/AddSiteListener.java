/*
 * Passes the canvas popup's Add > "Site" item to DOGFrame.addSiteItemActionPerformed.
 */
package gui.dog2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AddSiteListener implements ActionListener {

    private final DOGFrame frame;

    AddSiteListener(DOGFrame frame) {
        this.frame = frame;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        frame.addSiteItemActionPerformed(evt);
    }
}
