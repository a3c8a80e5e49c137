package m0.e.a.j;

/**
 * Shrunk name of the DocumentScanner library's CropperErrorType (the library is not served). The
 * crop screen reports an invalid crop area with the first constant; only ordinal() is used.
 */
public enum c {
    INVALID_CROP_AREA
}
