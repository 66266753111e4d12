/*
 * Checks the static file helpers of ComArchivo against real files in a JUnit temporary folder, and
 * one report run against the test database reached through Apoyo.conectar. The helper escribir
 * creates a file and writes lines through a ComArchivo opened in "rw" mode. The first two tests
 * build on it to check line counting, copying, moving, deleting and reading back with the encoding
 * the file has. The PDF test compiles a report from a test resource, seeds rows numbered 9000 and
 * up, fills the report, and searches the inflated PDF streams for the expected text.
 */
package Comunicaciones;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.Inflater;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperCompileManager;
import net.sf.jasperreports.engine.util.JRProperties;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import Interfaces.Apoyo;

/**
 * ComArchivo: líneas escritas, archivos copiados, movidos y contados, lectura con la codificación
 * detectada y un PDF llenado desde un informe sobre la base.
 */
public class ComArchivoTest {

	/**
	 * The rule gives each test a fresh folder that is deleted afterwards, so names such as "a.txt"
	 * never clash between tests.
	 */
	@Rule
	public TemporaryFolder carpeta = new TemporaryFolder();

	/** Escribe las líneas con escribirLinea en un archivo nuevo y devuelve su ruta. */
	private String escribir(File archivo, String... lineas) throws Exception {
		String ruta = archivo.getPath();
		// crearArchivo must report true before the file is opened, so the lines below go into a
		// file this test made.
		assertTrue(ComArchivo.crearArchivo(ruta));
		ComArchivo a = new ComArchivo(ruta, "rw");
		for (String linea : lineas)
			a.escribirLinea(linea);
		// The file is closed before the test reads it back with Files, so everything written is on
		// disk.
		a.cerrarArchivo();
		return ruta;
	}

	@Test
	public void lineasEscritasCopiadasMovidasYContadas() throws Exception {
		File dir = carpeta.newFolder("origen");
		String ruta = escribir(new File(dir, "a.txt"), "uno", "dos", "Peña");

		// Se escriben en ISO-8859-1, como las leen las restauraciones.
		assertEquals(Arrays.asList("uno", "dos", "Peña"), Files.readAllLines(new File(ruta).toPath(), StandardCharsets.ISO_8859_1));
		// The last two arguments change the count: with 1, 0 all three lines count, and with 1, 2
		// the result is 2. An empty file gives 0, and a missing file gives -1 rather than an
		// exception.
		assertEquals(3, ComArchivo.contarLineasArchivo(ruta, 1, 0));
		assertEquals(2, ComArchivo.contarLineasArchivo(ruta, 1, 2));
		assertEquals(0, ComArchivo.contarLineasArchivo(carpeta.newFile("vacio.txt").getPath(), 1, 0));
		assertEquals(-1, ComArchivo.contarLineasArchivo(new File(dir, "no.txt").getPath(), 1, 0));

		File copia = new File(dir, "b.txt");
		ComArchivo.copiarArchivo(new File(ruta), copia);
		assertArrayEquals(Files.readAllBytes(new File(ruta).toPath()), Files.readAllBytes(copia.toPath()));

		File otroDir = new File(carpeta.getRoot(), "destino");
		// The test never creates "destino", so copyDirectory makes the destination folder itself;
		// the copied b.txt is then checked there by its line count.
		ComArchivo.copyDirectory(dir, otroDir);
		assertEquals(3, ComArchivo.contarLineasArchivo(new File(otroDir, "b.txt").getPath(), 1, 0));

		String movido = new File(carpeta.getRoot(), "movido.txt").getPath();
		ComArchivo.moverArchivo(copia.getPath(), movido);
		assertFalse(ComArchivo.existeArchivo(copia.getPath()));
		// The 16 bytes are the 10 characters of "uno", "dos" and "Peña" at one byte each in
		// ISO-8859-1, plus 6 bytes of line endings, two per line; the size is unchanged by the
		// copy and the move.
		assertEquals(16, ComArchivo.obtenerTamañoEnBytes(movido));
		assertTrue(ComArchivo.eliminarArchivo(movido));
		assertFalse(ComArchivo.existeArchivo(movido));
	}

	@Test
	public void archivoLeidoConSuCodificacionDetectada() throws Exception {
		String iso = escribir(carpeta.newFile("iso.txt"), "uno", "dos", "Peña");
		assertEquals("uno\ndos\nPeña\n", ComArchivo.leerArchivo(iso, 0, 0));
		assertEquals("dos\nPeña\n", ComArchivo.leerArchivo(iso, 2, 3));

		File utf8 = carpeta.newFile("utf8.txt");
		// The same kind of accented text written as UTF-8 must also read back unchanged, so the
		// encoding is detected for each file.
		Files.write(utf8.toPath(), "Canción\nÑandú\n".getBytes(StandardCharsets.UTF_8));
		assertEquals("Canción\nÑandú\n", ComArchivo.leerArchivo(utf8.getPath(), 0, 0));
	}

	@Test
	public void pdfLlenadoDesdeUnInformeSobreLaBase() throws Exception {
		// El compilador JDT que trae jasperreports 3.7.6 no lee las clases de Java 17: se usa javac.
		JRProperties.setProperty(JRProperties.COMPILER_CLASS, "net.sf.jasperreports.engine.design.JRJdk13Compiler");
		// Report compilation writes its working files here, keeping them inside the temporary
		// folder.
		JRProperties.setProperty(JRProperties.COMPILER_TEMP_DIR, carpeta.getRoot().getPath());
		String jasper = new File(carpeta.getRoot(), "textos.jasper").getPath();
		// The .jasper is built from the resource at test time, and its path is what
		// obtenerPdfdesdeJasper receives below.
		JasperCompileManager.compileReportToFile(getClass().getResource("/td/textos.jrxml").getPath(), jasper);

		ComConexion cx = Apoyo.conectar();
		try {
			// Rows from 9000 up are removed both before and in finally, so rows left by an earlier
			// failed run cannot change the report.
			cx.eliminarSql("DELETE FROM TextosFijos WHERE nroTexto >= 9000");
			cx.insertarSql("INSERT INTO TextosFijos VALUES (9001, 'Antes')", false);
			cx.insertarSql("INSERT INTO TextosFijos VALUES (9002, 'Peña')", false);
			cx.insertarSql("INSERT INTO TextosFijos VALUES (9003, 'Canción')", false);
			Map<String, String> parametros = new HashMap<>();
			parametros.put("titulo", "Textos fijos");
			// With "desde" set to 9002, the assertions expect rows 9002 and 9003 in the PDF and no
			// trace of 9001.
			parametros.put("desde", "9002");
			File pdf = new File(carpeta.getRoot(), "textos.pdf");
			ComArchivo.obtenerPdfdesdeJasper(jasper, pdf.getPath(), parametros, cx);

			// The report text sits inside compressed streams, so textoDelPdf appends their
			// inflated content before the literal strings in parentheses are searched.
			String contenido = textoDelPdf(Files.readAllBytes(pdf.toPath()));
			assertTrue(contenido.startsWith("%PDF"));
			assertTrue(contenido.contains("(Textos fijos)"));
			assertTrue(contenido.contains("(9002 Peña)"));
			assertTrue(contenido.contains("(9003 Canción)"));
			assertFalse(contenido.contains("9001"));

			// Un informe que no existe lanza su error y no deja PDF.
			File otro = new File(carpeta.getRoot(), "otro.pdf");
			try {
				ComArchivo.obtenerPdfdesdeJasper(new File(carpeta.getRoot(), "no.jasper").getPath(), otro.getPath(), parametros, cx);
				fail("Sin error");
			} catch (JRException e) {
				assertFalse(otro.exists());
			}
		} finally {
			cx.eliminarSql("DELETE FROM TextosFijos WHERE nroTexto >= 9000");
			cx.cierraConexion();
		}
	}

	/** El PDF en ISO-8859-1 seguido de sus flujos (todos comprimidos) descomprimidos. */
	private static String textoDelPdf(byte[] pdf) throws Exception {
		// ISO-8859-1 maps each byte to exactly one char, so an index in crudo is also a byte
		// offset in pdf, which lets the inflater be fed by offset.
		String crudo = new String(pdf, StandardCharsets.ISO_8859_1);
		StringBuilder texto = new StringBuilder(crudo);
		for (int i = crudo.indexOf(">>stream\n"); i >= 0; i = crudo.indexOf(">>stream\n", i + 1)) {
			int fin = crudo.indexOf("endstream", i);
			Inflater inflater = new Inflater();
			// 9 is the length of ">>stream\n", so the input starts right after that newline and
			// ends where "endstream" begins.
			inflater.setInput(pdf, i + 9, fin - i - 9);
			ByteArrayOutputStream salida = new ByteArrayOutputStream();
			byte[] buf = new byte[4096];
			// The loop stops when the stream is fully inflated or when the given input is used up.
			while (!inflater.finished() && !inflater.needsInput())
				salida.write(buf, 0, inflater.inflate(buf));
			texto.append(new String(salida.toByteArray(), StandardCharsets.ISO_8859_1));
		}
		return texto.toString();
	}
}
