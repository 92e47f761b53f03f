/*
 * Passes clicks and presses on the canvas to DOGFrame.canvasMouseClicked and canvasMousePressed.
 */
package gui.dog2;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CanvasMouseListener extends MouseAdapter {

    private final DOGFrame frame;

    CanvasMouseListener(DOGFrame frame) {
        this.frame = frame;
    }

    @Override
    public void mouseClicked(MouseEvent evt) {
        frame.canvasMouseClicked(evt);
    }

    @Override
    public void mousePressed(MouseEvent evt) {
        frame.canvasMousePressed(evt);
    }
}
