/*
 * One protein of the diagram: a bar of length residues drawn at height y (relative to the canvas
 * centre) with its components along it. info is "name#&%1#&%length". selectedComponent is the
 * component picked in the list, -1 for the protein itself.
 */
package gui.dog2;

import java.awt.Color;
import java.awt.Rectangle;
import java.awt.Shape;
import java.util.LinkedList;

public class Protein implements Cloneable {

    private Color color;
    private String info;
    private int y;
    private int length;
    private Shape shape = new Rectangle();
    private LinkedList<ProteinComponent> components = new LinkedList<ProteinComponent>();
    private int selectedComponent = -1;

    public Protein(Color color, String info, int y, int length) {
        this.color = color;
        this.info = info;
        this.y = y;
        this.length = length;
    }

    public Color getColor() {
        return color;
    }

    public void setColor(Color color) {
        this.color = color;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
    }

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public Shape getShape() {
        return shape;
    }

    public void setShape(Shape shape) {
        this.shape = shape;
    }

    public LinkedList<ProteinComponent> getComponents() {
        return components;
    }

    public int getSelectedComponent() {
        return selectedComponent;
    }

    public void setSelectedComponent(int selectedComponent) {
        this.selectedComponent = selectedComponent;
    }

    /**
     * Copies the component list too, so the copy and the original never share a component.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        Protein copy = (Protein) super.clone();
        copy.components = new LinkedList<ProteinComponent>();
        for (ProteinComponent pc : components) {
            copy.components.add((ProteinComponent) pc.clone());
        }
        return copy;
    }
}
