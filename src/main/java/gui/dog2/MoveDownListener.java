/*
 * Passes the component popup's Move > "Down" item to DOGFrame.moveDownItemActionPerformed.
 */
package gui.dog2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MoveDownListener implements ActionListener {

    private final DOGFrame frame;

    MoveDownListener(DOGFrame frame) {
        this.frame = frame;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        frame.moveDownItemActionPerformed(evt);
    }
}
