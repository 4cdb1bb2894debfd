/*
 * Declares a marker-annotated subclass of the androidx FileProvider that adds no behaviour of its
 * own.
 */
package tech.sylelix.dion.service.data.internal.files

import androidx.core.content.FileProvider
import shared.ClassMarker

@ClassMarker
internal class AppFileProvider : FileProvider()
