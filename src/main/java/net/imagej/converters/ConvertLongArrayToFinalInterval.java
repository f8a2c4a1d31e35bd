package net.imagej.converters;

import net.imglib2.Dimensions;
import net.imglib2.FinalInterval;

import org.scijava.convert.AbstractConverter;
import org.scijava.convert.ConversionRequest;
import org.scijava.plugin.Plugin;

/**
 * Converts a long integer array to a {@link FinalInterval} object, using the
 * array elements as the interval's dimensions.
 */
@Plugin(type = ConvertLongArrayToDimensions.class)
public class ConvertLongArrayToFinalInterval extends
	AbstractConverter<long[], FinalInterval> implements
	ConvertLongArrayToDimensions<FinalInterval>
{

	@Override
	public <T> T convert(final Object src, final Class<T> dest) {
		// Each element becomes one dimension's size, with minimum 0: {3, 4} gives x 0..2 and y
		// 0..3.
		return (T) new FinalInterval((long[]) src);
	}

	@Override
	public Class<FinalInterval> getOutputType() {
		return FinalInterval.class;
	}

	@Override
	public Class<long[]> getInputType() {
		return long[].class;
	}

	@Override
	public boolean canConvert(final Object src, final Class<?> dest) {
		// A null src throws here.
		return canConvert(new ConversionRequest(src.getClass(), dest));
	}

	@Override
	public boolean canConvert(final ConversionRequest req) {
		return supports(req);
	}

	@Override
	public boolean supports(final ConversionRequest request) {
		// Only an exact long[] source qualifies; the destination must be Dimensions or a subtype
		// that FinalInterval implements, so Object is refused.
		return request.sourceClass() == long[].class &&
			Dimensions.class.isAssignableFrom(request.destClass()) &&
			request.destClass().isAssignableFrom(FinalInterval.class);
	}
}
