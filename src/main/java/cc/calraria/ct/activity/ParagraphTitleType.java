/*
 * Lists three choices for a paragraph title: none, red or black.
 */
package cc.calraria.ct.activity;

public enum ParagraphTitleType {
    NONE, RED, BLACK
}
