package net.imagej.converters;

import net.imglib2.Dimensions;

import org.scijava.convert.Converter;

/**
 * Converts an integer array to a {@link Dimensions} object.
 *
 * @param <D> the {@link Dimensions} type produced
 */
public interface ConvertIntArrayToDimensions<D extends Dimensions>
	extends Converter<int[], D> {}
