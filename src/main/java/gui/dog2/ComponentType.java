/*
 * The kinds of item a diagram holds. The constant names are shown in the component list rows.
 */
package gui.dog2;

public enum ComponentType {
    Protein, Domain, Site, Note
}
