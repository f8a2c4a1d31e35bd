package net.imagej.converters;

import net.imglib2.IterableInterval;
import net.imglib2.RandomAccessibleInterval;
import net.imglib2.view.Views;

import org.scijava.convert.AbstractConverter;
import org.scijava.convert.Converter;
import org.scijava.plugin.Plugin;

/**
 * Converts a {@link RandomAccessibleInterval} to an {@link IterableInterval}.
 * <p>
 * Does not actually copy image data; returns a "view" on an existing dataset.
 * </p>
 */
@Plugin(type = Converter.class)
public class ConvertRAIToIterableInterval
	extends
		AbstractConverter<RandomAccessibleInterval, IterableInterval> implements
	Converter<RandomAccessibleInterval, IterableInterval>
{

	@Override
	public <T> T convert(final Object src, final Class<T> dest) {
		// No pixels are copied, so writes through the returned interval change the source image.
		// The unchecked cast relies on dest accepting an IterableInterval.
		return (T) Views.iterable((RandomAccessibleInterval) src);
	}

	@Override
	public Class<IterableInterval> getOutputType() {
		return IterableInterval.class;
	}

	@Override
	public Class<RandomAccessibleInterval> getInputType() {
		return RandomAccessibleInterval.class;
	}
}
