package net.imagej.converters;

import net.imglib2.Dimensions;

import org.scijava.convert.Converter;

/**
 * Converts a long integer array to a {@link Dimensions} object.
 *
 * @param <D> the {@link Dimensions} type produced
 */
public interface ConvertLongArrayToDimensions<D extends Dimensions>
	extends Converter<long[], D> {}
