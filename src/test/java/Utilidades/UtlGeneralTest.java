/*
 * JUnit tests that check UtlGeneral's static helpers against literal expected values: fixed-width
 * padding and cutting, substring search, stripping accents and symbols, line wrapping, decimal
 * formatting and validation, array extremes, check digits, boolean-to-database mapping, and date
 * and time arithmetic and conversion. The methods share no state, so their order does not matter.
 */
package Utilidades;

import static org.junit.Assert.*;

import org.junit.Test;

/**
 * Ayudantes de UtlGeneral para textos, números y fechas.
 */
public class UtlGeneralTest {

	@Test
	public void textos() {
		// Relleno y recorte a un largo fijo: STRING por derecha, lo demás con ceros a la izquierda.
		assertEquals("ab   ", UtlGeneral.adaptarCantidadCaracteres("ab\n", 5, "STRING"));
		// "INT" pads with zeros on the left, so "42" at width 5 becomes "00042".
		assertEquals("00042", UtlGeneral.adaptarCantidadCaracteres("42", 5, "INT"));
		// A value that is too long keeps its first characters even with type "INT": "abcdef" at
		// width 3 gives "abc".
		assertEquals("abc", UtlGeneral.adaptarCantidadCaracteres("abcdef", 3, "INT"));
		// obtenerStringDeTamanoFijo cuts differently: INT keeps the rightmost characters and
		// STRING keeps the leftmost.
		assertEquals("2345", UtlGeneral.obtenerStringDeTamanoFijo("12345", "INT", 4));
		assertEquals("1234", UtlGeneral.obtenerStringDeTamanoFijo("12345", "STRING", 4));

		assertTrue(UtlGeneral.existeSubStringEnPalabra("abc", "bc"));
		// The match ignores case, so "PE" is found in "Peña".
		assertTrue(UtlGeneral.existeSubStringEnPalabra("Peña", "PE"));
		assertFalse(UtlGeneral.existeSubStringEnPalabra("abc", "cd"));

		// Acute and grave accents both reduce to the bare vowel in either case, while ñ is kept.
		assertEquals("aeiou AEIOU aeiou AEIOU ñ", UtlGeneral.quitarAcentos("áéíóú ÁÉÍÓÚ àèìòù ÀÈÌÒÙ ñ"));
		// The comma and question mark each become a space, and with false the newline is kept.
		assertEquals("a b c\nd", UtlGeneral.quitarSimbolos("a,b?c\nd", false));

		// At width 8, "hola mundo" would take 10 characters, so each word goes on its own line.
		String[] renglones = UtlGeneral.descomponerStringEnRenglones("hola mundo cruel", 8, 3);
		assertEquals("hola", renglones[0]);
		assertEquals("mundo", renglones[1]);
		assertEquals("cruel", renglones[2]);
	}

	@Test
	public void numeros() {
		assertEquals("12.50", UtlGeneral.adaptarDecimales("12.5", 2));
		assertEquals("12.3", UtlGeneral.adaptarDecimales("12.345", 1));
		// "7.9" with zero decimals gives "7", so extra digits are cut rather than rounded.
		assertEquals("7", UtlGeneral.adaptarDecimales("7.9", 0));

		assertEquals("15", UtlGeneral.validarInteger("15", "0"));
		// Text that is not an integer returns the given fallback.
		assertEquals("X", UtlGeneral.validarInteger("1a", "X"));
		assertTrue(UtlGeneral.validarDecimal("3.5"));
		// Only a dot is accepted as the decimal separator.
		assertFalse(UtlGeneral.validarDecimal("3,5"));

		// Los arreglos terminan en un negativo (como los arman UtlBackup y las restauraciones).
		assertEquals(9, UtlGeneral.obtenerMaximo(new int[] {3, 9, 4, -1, 50}));
		// The scan stops at the negative terminator, so the trailing 0 is never compared.
		assertEquals(3, UtlGeneral.obtenerMinimo(new int[] {3, 9, 4, -1, 0}));
		// Sin el negativo final, hasta el último valor
		assertEquals(9, UtlGeneral.obtenerMaximo(new int[] {3, 9, 4}));
		assertEquals(9.5, UtlGeneral.obtenerMaximo(new double[] {3, 9.5, 4}), 0);
		// Without a terminator, 0 is an ordinary element and becomes the minimum.
		assertEquals(0, UtlGeneral.obtenerMinimo(new int[] {3, 0, 4}));
		assertEquals(2.5, UtlGeneral.obtenerMinimo(new double[] {3, 2.5, 4}), 0);

		// EAN-13: 400638133393 lleva dígito verificador 1.
		assertEquals("1", UtlGeneral.generarDigitoVerificador("400638133393", UtlGeneral.COD_TPO_EAN13));
		assertEquals("1", UtlGeneral.obtenerBooleanBD("true"));
		// Any text other than a true value maps to "0".
		assertEquals("0", UtlGeneral.obtenerBooleanBD("no"));
	}

	@Test
	public void fechas() {
		// In 2024, Feb 28 is followed by the leap day, while 2023 goes straight to March.
		assertEquals("2024-02-29", UtlGeneral.sumarDia("2024-02-28"));
		assertEquals("2024-03-01", UtlGeneral.sumarDia("2024-02-29"));
		assertEquals("2023-03-01", UtlGeneral.sumarDia("2023-02-28"));
		assertEquals("2025-01-01", UtlGeneral.sumarDia("2024-12-31"));

		assertEquals("2026-01-15", UtlGeneral.sumarMes("2024-11-15", 14));
		// The day is clamped to the end of the target month: Jan 31 plus one month gives Feb 29 in
		// 2024 and Feb 28 in 2023.
		assertEquals("2024-02-29", UtlGeneral.sumarMes("2024-01-31", 1));
		assertEquals("2023-02-28", UtlGeneral.sumarMes("2023-01-31", 1));
		assertEquals("2024-06-30", UtlGeneral.sumarMes("2024-05-31", 1));

		assertEquals("2024-03-05", UtlGeneral.convertirFecha("05/03/2024", UtlGeneral.Fecha_ddMMyyyy, UtlGeneral.Fecha_yyyyMMdd));
		assertEquals("05/03/2024", UtlGeneral.convertirFecha("2024-03-05", UtlGeneral.Fecha_yyyyMMdd, UtlGeneral.Fecha_ddMMyyyy));
		// A single-digit day and month do not fit dd/MM/yyyy, so the default date constant comes
		// back.
		assertEquals(UtlGeneral.Fecha_yyyyMMdd_default, UtlGeneral.convertirFecha("5/3/2024", UtlGeneral.Fecha_ddMMyyyy, UtlGeneral.Fecha_yyyyMMdd));
		// Slashes do not fit the yyyy-MM-dd pattern, so no year is returned.
		assertEquals("", UtlGeneral.obtenerAno("2024/03/05", UtlGeneral.Fecha_yyyyMMdd));

		// The result is the first date minus the second in days, here across the leap day.
		assertEquals(1, UtlGeneral.restarFechas("2024-03-01", "2024-02-29"));
		assertEquals("01/02/2024", UtlGeneral.obtenerMinimo("15/03/2024", "01/02/2024"));

		assertEquals("09:05", UtlGeneral.validarHora("9:05"));
		// A non-numeric hour returns null instead of a padded time.
		assertNull(UtlGeneral.validarHora("1a:30"));
	}
}
