/*
 * Holds a copy of the protein last picked on the canvas or in the component list.
 */
package gui.dog2;

public class Clipboard {

    public static Protein protein;
}
