/*
 * Checks which converters a SciJava context with only the conversion service selects, and what
 * they return: a long array becomes a zero-based FinalInterval, and a non-iterable
 * random-accessible interval becomes an iterable view over the same pixels. Each test builds its
 * own context through the instance fields, and dispose releases it afterwards.
 */
package net.imagej.converters;

import static org.junit.Assert.*;

import net.imglib2.Dimensions;
import net.imglib2.FinalInterval;
import net.imglib2.Interval;
import net.imglib2.IterableInterval;
import net.imglib2.RandomAccessibleInterval;
import net.imglib2.img.Img;
import net.imglib2.img.array.ArrayImgs;
import net.imglib2.type.numeric.integer.IntType;
import net.imglib2.view.Views;

import org.junit.After;
import org.junit.Test;
import org.scijava.Context;
import org.scijava.convert.ConversionRequest;
import org.scijava.convert.ConvertService;
import org.scijava.convert.Converter;
import org.scijava.plugin.PluginService;

/** Tests the converters as a SciJava {@link Context} finds and calls them. */
public class ConvertersTest {

	/**
	 * JUnit makes a new instance for each test method, so no context is shared between tests.
	 */
	private final Context context = new Context(ConvertService.class);
	private final ConvertService convertService = context.service(
		ConvertService.class);

	@After
	public void dispose() {
		context.dispose();
	}

	@Test
	public void testLongArrayToInterval() {
		for (final Class<?> dest : new Class<?>[] { Interval.class,
			Dimensions.class, FinalInterval.class })
		{
			// The array is read as sizes: {3, 4} gives min {0, 0} and max {3-1, 4-1} = {2, 3}, for
			// every destination type.
			final Interval interval = (Interval) convertService.convert(new long[] {
				3, 4 }, dest);
			assertSame(FinalInterval.class, interval.getClass());
			assertArrayEquals(new long[] { 0, 0 }, interval.minAsLongArray());
			assertArrayEquals(new long[] { 2, 3 }, interval.maxAsLongArray());
		}
	}

	@Test
	public void testLongArrayRules() {
		final Converter<?, ?> converter = convertService.getHandler(new long[0],
			Interval.class);
		assertSame(ConvertLongArrayToFinalInterval.class, converter.getClass());
		assertTrue(converter.canConvert(new long[0], Dimensions.class));
		assertFalse(converter.canConvert(new int[0], Interval.class));
		assertFalse(converter.canConvert(new long[0],
			RandomAccessibleInterval.class));
		// A request for Object is refused, so the handler found next for Object must be a
		// different converter.
		assertFalse(converter.supports(new ConversionRequest(long[].class,
			Object.class)));
		assertNotSame(converter.getClass(), convertService.getHandler(
			new long[0], Object.class).getClass());
	}

	@Test
	public void testRAIToIterableInterval() {
		final Img<IntType> img = ArrayImgs.ints(2, 3);
		final RandomAccessibleInterval<IntType> rai = Views.stack(img, img);
		// Without this, the converter could just return rai unchanged and the test would prove
		// nothing.
		assertFalse(rai instanceof IterableInterval);
		assertSame(ConvertRAIToIterableInterval.class, convertService.getHandler(
			rai, IterableInterval.class).getClass());
		@SuppressWarnings("unchecked")
		final IterableInterval<IntType> iterable = convertService.convert(rai,
			IterableInterval.class);
		// Each pixel of img stands twice in the stack, so a view adds 2 to each.
		for (final IntType t : iterable)
			t.inc();
		// Values in img change, so the result shares pixels with the stack instead of copying
		// them.
		for (final IntType t : img)
			assertEquals(2, t.get());
	}

	@Test
	public void testPluginTypes() {
		// The first plugin listed under the ConvertLongArrayToDimensions type must be
		// ConvertLongArrayToFinalInterval.
		assertEquals(ConvertLongArrayToFinalInterval.class.getName(), context
			.service(PluginService.class).getPluginsOfType(
				ConvertLongArrayToDimensions.class).get(0).getClassName());
	}
}
