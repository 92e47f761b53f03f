/*
 * Passes clicks and presses on the component list to DOGFrame.componentListMouseClicked and
 * componentListMousePressed.
 */
package gui.dog2;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class ComponentListMouseListener extends MouseAdapter {

    private final DOGFrame frame;

    ComponentListMouseListener(DOGFrame frame) {
        this.frame = frame;
    }

    @Override
    public void mouseClicked(MouseEvent evt) {
        frame.componentListMouseClicked(evt);
    }

    @Override
    public void mousePressed(MouseEvent evt) {
        frame.componentListMousePressed(evt);
    }
}
