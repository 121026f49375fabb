/*
 * Shared settings for a photo grid: the album name, a three-column layout, cell padding, and which
 * image file extensions are accepted.
 */
package com.rendato.util;

import java.util.Arrays;
import java.util.List;

public class AppConstant
{

    public static final String PHOTO_ALBUM = "Hello Camera";
    public static final int NUM_OF_COLUMNS = 3;

    // Gridview image padding
    public static final int GRID_PADDING = 8;

    // supported file formats
    public static final List<String> FILE_EXTN = Arrays.asList("jpg", "jpeg", "png");

}
