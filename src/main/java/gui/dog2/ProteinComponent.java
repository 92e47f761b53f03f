/*
 * A domain, site or note placed along a protein. start and end are residue positions; info holds
 * the dialog's values joined by "#&%" (domain "start#&%end#&%name", site "positions#&%name", note
 * its text). shape is where the canvas last drew it, in canvas-centre coordinates.
 */
package gui.dog2;

import java.awt.Color;
import java.awt.Rectangle;
import java.awt.Shape;

public class ProteinComponent implements Cloneable {

    private ComponentType type;
    private int start;
    private int end;
    private Color color;
    private String info;
    private Shape shape = new Rectangle();

    public ProteinComponent(ComponentType type, int start, int end, Color color, String info) {
        this.type = type;
        this.start = start;
        this.end = end;
        this.color = color;
        this.info = info;
    }

    public ComponentType getType() {
        return type;
    }

    public int getStart() {
        return start;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public int getEnd() {
        return end;
    }

    public void setEnd(int end) {
        this.end = end;
    }

    public Color getColor() {
        return color;
    }

    public String getInfo() {
        return info;
    }

    public Shape getShape() {
        return shape;
    }

    public void setShape(Shape shape) {
        this.shape = shape;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
