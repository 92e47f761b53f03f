/*
 * What a project file holds: the canvas size and scale, and the proteins.
 */
package gui.dog2;

import java.util.LinkedList;

public class ProjectData {

    private final int width;
    private final int height;
    private final float scale;
    private final LinkedList<Protein> proteins;

    public ProjectData(int width, int height, float scale, LinkedList<Protein> proteins) {
        this.width = width;
        this.height = height;
        this.scale = scale;
        this.proteins = proteins;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public float getScale() {
        return scale;
    }

    public LinkedList<Protein> getProteins() {
        return proteins;
    }
}
