// Stand-in for PhotoEditor's ViewType: the kind of view an editor callback is about.
package ja.burhanrashid52.photoeditor;

public enum ViewType {
    BRUSH_DRAWING
}
