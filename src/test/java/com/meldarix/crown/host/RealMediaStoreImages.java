package com.meldarix.crown.host;

import org.robolectric.annotation.Implements;

/**
 * Host part: replaces Robolectric's fake of MediaStore.Images.Media (its getBitmap returns a blank
 * bitmap whatever the Uri holds), so that the real code decodes the picture the content resolver
 * serves.
 */
@Implements(android.provider.MediaStore.Images.Media.class)
public class RealMediaStoreImages {
}
