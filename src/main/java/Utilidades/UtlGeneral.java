/*
 * Static helpers shared across the application for fixed-width text, number and hex conversion,
 * date strings in dd/MM/yyyy or yyyy-MM-dd form, image loading and pixel work, printing, and user
 * login. Every method is static. They share a few mutable static fields: the connection cx, set by
 * the one-argument constructor and read by obtenerBooleanString; the system path and image paths;
 * and the decimal count. The date helpers first call validarFecha and fall back to empty strings
 * or the default date constants when it fails. validarUsuario ties the GUI prompts, connection
 * queries and the salted PBKDF2 password helpers together: it either checks up to three login
 * attempts or registers the first user when the table is empty.
 */
package Utilidades;

import Comunicaciones.ComConexion;

import Interfaces.GuiInterfaces;
import Interfaces.GuiMensajes;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.PageAttributes;
import java.awt.PrintJob;
import java.awt.Toolkit;
import java.awt.image.MemoryImageSource;
import java.awt.image.PixelGrabber;
import java.net.URL;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Calendar;
import java.util.Date;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.swing.ImageIcon;
import javax.swing.JFrame;

/*Clase general para los entornos de trabajo*/ 

public class UtlGeneral {
	/**
	 * Shared connection for all callers. Only obtenerBooleanString reads it, to decide whether the
	 * database stores booleans as true/false or as 0/1.
	 */
	static ComConexion cx;

	//campos para indicar el PATH del sistema
	public static String PATH_SISTEMA = System.getProperty("user.dir") + "/";
	public static double VERSION_SISTEMA = 1.0;
	/**
	 * Counter handed out as a MediaTracker ID, one per cargarImagen call.
	 */
	private static int idImagen = 0;
	public static final int DOT = 8;
	/**
	 * Only read through obtenerCantidadDecimales and written through valorizarCantidadDecimales.
	 */
	private static int CANT_DECIMALES = 100;
	public static final String Fecha_ddMMyyyy = "dd/MM/yyyy";
	/**
	 * Returned by convertirFecha when a dd/MM/yyyy result is requested but the input fails
	 * validarFecha. The yyyy-MM-dd default below plays the same role for the other direction.
	 */
	public static final String Fecha_ddMMyyyy_default = "01/01/1900";
	public static final String Fecha_yyyyMMdd= "yyyy-MM-dd";
	public static final String Fecha_yyyyMMdd_default = "1900-01-01";
	/**
	 * Both image paths are built from PATH_SISTEMA when the class loads, so a later valorizarPath
	 * call does not change them. Only valorizarImagenes extends them.
	 */
	public static String IMAGEN_ICONO = PATH_SISTEMA + "/Imagenes/";
	public static String IMAGEN_FONDO = PATH_SISTEMA + "/Imagenes/";
	/**
	 * ARGB ints written straight into the pixel buffer by convertirImagenAmonocromatica.
	 */
	public static int COLOR_NEGRO = Color.BLACK.getRGB();
	public static int COLOR_BLANCO = Color.WHITE.getRGB();
	// Tipos de escrituras en consola
	public static final int MSJ_CONSOLA_SIMPLE = 0;
	// Formatos de mensajes
	public static final int MSJ_FORMATO_0 = 0;
	//Constantes
	public static final int COD_TPO_EAN13 = 0;
	
	/**
	 * Leaves the shared static cx unchanged.
	 */
	public UtlGeneral(){
		cx = cx;
	}
	
	public UtlGeneral(ComConexion cx){
		// cx is static, so creating any instance with a connection replaces the connection that
		// obtenerBooleanString uses for every caller.
		this.cx = cx;
	}
	
	/*Adaptar la cantidad de caracteres del String*/
	public static String adaptarCantidadCaracteres(String texto,int cantidadCaracteres,String tipo){
		if (texto == null) texto = ""; 
		try{
			// Line breaks become spaces first, so the result stays a single line with the same
			// length accounting.
			texto = texto.replace('\r',' ');
			texto = texto.replace('\n',' ');
			texto = texto.replace("\r\n".charAt(0),' ');
			while(texto.length() != cantidadCaracteres){
				if(texto.length() < cantidadCaracteres){
					if(tipo.equals("STRING")){
						texto = texto + " ";	
					}else{
						texto = "0" + texto;
					}
				}else{
					texto = texto.substring(0,texto.length()-1);
				}	
			}
		}catch(Exception e){
			// Any failure, such as a null tipo when padding is needed or a negative length that
			// makes substring throw, yields an empty string.
			e.printStackTrace();
			texto = "";
		}
		return texto;
	}
	
	/**
	 * Counts the characters after the first '.' as the current decimals, then pads with zeros or
	 * cuts from the end to reach cantDecimales. Example: ("3.14159",2) counts 5 and cuts 3, giving
	 * "3.14"; ("7",2) adds the point and gives "7.00".
	 */
	public static String adaptarDecimales(String numero,int cantDecimales){
		boolean encontroPuntoDecimal = false;
		int idxDecimal = 0;
		for(int i=0;i<numero.length();i++){
			if(encontroPuntoDecimal){
				idxDecimal++;
			}else{
				if(numero.charAt(i) == '.'){
					encontroPuntoDecimal = true;
				}
			}
		}
		if(!encontroPuntoDecimal && cantDecimales > 0) numero = numero + ".";
		
		if(cantDecimales >= idxDecimal){
			while(cantDecimales > idxDecimal){
				numero = numero + "0";	
				idxDecimal++;	
			}
		}else{
			numero = numero.substring(0,numero.length()-(idxDecimal-cantDecimales));
		}
		// With zero decimals the trailing point is turned into a space and trimmed away. For
		// example, "3.7" is cut to "3." and ends as "3"; nothing is rounded.
		if(cantDecimales == 0) numero = numero.replace('.', ' ');
		return numero.trim();
	}
	
	public static double adaptarDecimales(double numero,int cantDecimales){
		// Scales, rounds half up with Math.round, and scales back. Example: (1.236,2) becomes
		// 123.6, rounds to 124, and returns 1.24. The result is still a binary double, so it may
		// not print with exactly that many digits.
		return (Math.round(numero * Math.pow(10,cantDecimales))) / Math.pow(10,cantDecimales);	
	}
	
	/** carga una imagen para que aparezca más rápido*/
	public static Image cargarImagen(String url){
		Image imagen = Toolkit.getDefaultToolkit().getImage(url);
		try{
			// Strings starting with "jar" or "file" are treated as URLs and reloaded through the
			// URL overload. Any other string is kept as the file path loaded on the line above.
			if ((url.length()>3&&url.substring(0,3).equalsIgnoreCase("jar"))||(url.length()>3&&url.substring(0,4).equalsIgnoreCase("file"))){
				imagen=Toolkit.getDefaultToolkit().getImage(new URL(url));
			}
			idImagen++;
			MediaTracker mt = new MediaTracker(new JFrame());
			mt.addImage(imagen, idImagen);
			mt.waitForAll();
		}catch (Exception ie){
			ie.printStackTrace();
		}
		return imagen;
	}
	
	/**
	 * Appends each char's hex code without zero padding, so the output cannot be split back
	 * unambiguously. Example: "A\n" gives "41" + "a" = "41a".
	 */
	public static String convertirASCIItoHexa( String ascii ) {
		StringBuilder hex = new StringBuilder();
		for (int i = 0; i < ascii.length(); i++) {
			hex.append( Integer.toHexString( ascii.charAt(i) ) );
		}
    	return hex.toString();
    }
	
	/**
	 * Returns the first byte of the ASCII encoding. An empty string makes array[0] throw, and the
	 * exception is swallowed, giving 0. Characters outside ASCII are encoded by Java's replacement
	 * byte.
	 */
	public static int convertirASCIItoInt( String letra ) {
		int decimal = 0;
		try {
			byte[] array = letra.getBytes("ASCII");
				decimal = Integer.parseInt(  array[0] + "" );
		} catch (Exception e) {}	
    	return decimal;
    }
	
	public static String convertirIntToASCII(int numero){
		char ch = (char)numero;
    	return ch+"";
	}
	
	public static String convertirDecimalToHexa( int decimal ) {
    	return Integer.toHexString(decimal).toUpperCase();
    }
	
	/** Se convierte un float en un String SIN el punto decimal, agregandole un 
	 * número adelante que indica la posición del punto decimal
	*/
	public static String convertirFloatAstringSinPuntoDecimal(double valor,int cantDigitosFinales){
		String valorFinal = "";
		int cantDigitosIzquierda = 0;
		if(valor >= 1){
			valorFinal = String.valueOf(new Double(valor).intValue());
			cantDigitosIzquierda = cantDigitosFinales - 1 - valorFinal.length();
			valor = valor - Integer.parseInt(valorFinal);
			// Extracts decimal digits one at a time by multiplying the fraction by 10 and taking
			// the integer part. For values with many integer digits the decimal count above goes
			// to zero or below.
			while(valorFinal.length() < cantDigitosFinales -1){
				valor = valor * 10;
				valorFinal = valorFinal + String.valueOf(new Double(valor).intValue());
				valor = valor - new Double(valor).intValue();
			}
		}else{
			//Si el valor es muy chico se multiplica una vez por 1000
			if(valor < 0.001){
				valor = valor * 1000;
				cantDigitosIzquierda = 3;
			}
			String temp = String.valueOf(valor);
			// Short fractions are copied as is after "0.". Example: (0.05,5) gives "05" with count
			// 2, padded to "0005", and returns "20005", meaning 00.05.
			if((temp.length() - 2) <= cantDigitosFinales - 1){
				cantDigitosIzquierda = cantDigitosIzquierda + (temp.length() - 2);
				valorFinal = temp.substring(2,temp.length());
			}else{
				int i = 2;
				// For long fractions, leading zeros are skipped while counting them as extra
				// decimals. Then the next cantDigitosFinales-1 digits are kept. Example:
				// (0.123456,5) keeps "1234" with count 4 and returns "41234".
				while(i < temp.length() && String.valueOf(temp.charAt(i)).equalsIgnoreCase("0") && i + 1 + cantDigitosFinales - 1 <= temp.length()){
					cantDigitosIzquierda++;
					i++;
				}
				valorFinal = temp.substring(i,temp.length());
				if(valorFinal.length() > cantDigitosFinales - 1) valorFinal = temp.substring(i,i + cantDigitosFinales - 1);
				cantDigitosIzquierda = cantDigitosIzquierda + (cantDigitosFinales - 1);
			}
		}
		return cantDigitosIzquierda + adaptarCantidadCaracteres(valorFinal,cantDigitosFinales - 1,"INT");
	}
	
	/**
	 * Converts only between the two supported formats, by slicing fixed positions. A date that
	 * fails validarFecha becomes the matching default constant. Any other format pair returns the
	 * input unchanged, even if it is invalid.
	 */
	public static String convertirFecha(String fecha,String formatoOriginal,String formatoDeseado){
		boolean fechaValida = validarFecha(fecha,formatoOriginal);
		if(formatoOriginal.equalsIgnoreCase(Fecha_ddMMyyyy) && formatoDeseado.equalsIgnoreCase(Fecha_yyyyMMdd)){
			if(fechaValida){
				fecha = fecha.substring(6, 10) + "-" + fecha.substring(3, 5) + "-" + fecha.substring(0, 2);
			}else{
				fecha = Fecha_yyyyMMdd_default;
			}
		}else if(formatoOriginal.equalsIgnoreCase(Fecha_yyyyMMdd) && formatoDeseado.equalsIgnoreCase(Fecha_ddMMyyyy)){
			if(fechaValida){
				fecha = fecha.substring(8, 10) + "/" + fecha.substring(5, 7) + "/" + fecha.substring(0, 4);
			}else{
				fecha = Fecha_ddMMyyyy_default;
			}
		}
		return fecha;	
	}
	
	/**
	 * Keeps only the low byte of the parsed value. Example: "141" is 0x141, masked to 0x41, giving
	 * "A". Non-hex input throws NumberFormatException to the caller.
	 */
	public static String convertirHexaToASCII(String hexa) {	      
		int codigo = Integer.parseInt(hexa,16);
	    codigo &= 0xff; 
		char ch = (char)codigo;
	    return ch+"";
	}
	
	public static int convertirHexaToDecimal(String hexa){
		return Integer.parseInt(hexa,16);
	}
	
	/**
	 * Thresholds the mean of red, green and blue at 150. Example: (200,100,120) averages 140 and
	 * becomes black, while (200,160,120) averages 160 and becomes white. Alpha is dropped, because
	 * the colour constants are fully opaque.
	 */
	public static Image convertirImagenAmonocromatica(Image original,int ancho,int alto){
		int[] pixel = new int[alto*ancho];
		PixelGrabber capturador = new PixelGrabber(original,0,0,ancho,alto,pixel,0,ancho);
		// grabPixels(0) waits without a timeout until the buffer is filled. A failure is only
		// printed, leaving zeros in the buffer.
		try{capturador.grabPixels(0);}catch(Exception e){e.printStackTrace();}
		for(int i = 0; i < ancho*alto; i++){
			int R = capturador.getColorModel().getRed(pixel[i]);
			int G = capturador.getColorModel().getGreen(pixel[i]);
			int B = capturador.getColorModel().getBlue(pixel[i]);
			int prom = (R + G + B)/3;
			if(prom < 150){
				pixel[i] = COLOR_NEGRO;
			}else{
				pixel[i] = COLOR_BLANCO;
			}
		}
		return new JFrame().createImage(new MemoryImageSource(ancho,alto,pixel,0,ancho));
	}

	/**
	 * Casts each element, so any non-String element throws ClassCastException. Null elements stay
	 * null.
	 */
	public static String[] convertirObjToString(Object[] objeto){
		String[] textos = new String[objeto.length];
		for(int i = 0; i < objeto.length; i++){
			textos[i] = (String)objeto[i];
		}
		return textos;	
	}
	
	/** Corrige los problemas de acentos que puede tener una palabra en el idioma español*/
	public static String corregirPalabra(String palabra) {
		palabra = palabra.replaceAll("Ã¡", "á");
		palabra = palabra.replaceAll("Ã©", "é");
		palabra = palabra.replaceAll("Ã\u00ad", "í");		
		palabra = palabra.replaceAll("Ã³", "ó");
		palabra = palabra.replaceAll("Ãº", "ú");
		palabra = palabra.replaceAll("Ã±", "ñ");
		return palabra;
	}

	public static int[][] descomponerImagenEnPixeles(Image imagen,int ancho,int alto){
		return descomponerImagenEnPixeles(imagen, ancho, alto,true);	
	}
	
	/*creo una matriz con los datos de los mapas de bits de las imagenes*/
	public static int[][] descomponerImagenEnPixeles(Image imagen,int ancho,int alto, boolean recorreDeArribaAabajo){
		int pixel[][] = new int[alto][ancho];
		int pixAux[] = new int[alto*ancho];
		PixelGrabber capturador = new PixelGrabber(imagen,0,0,ancho,alto,pixAux,0,ancho);
		// The grabbed buffer is row-major with scan size ancho, which is why both branches walk
		// pixAux with one running index.
		try{capturador.grabPixels(0);}catch(Exception e){e.printStackTrace();}
		
		int i = 0;
		if(recorreDeArribaAabajo){
			for(int fil = 0; fil < alto; fil++){
				for(int col = 0; col < ancho; col++){
					pixel[fil][col] = pixAux[i];
					i++;
				}
			}
		return pixel;
		}
		else{
			capturador= new PixelGrabber(imagen,0,0,ancho,alto,pixAux,0,alto);
			for(int fil = 0; fil < alto; fil++){
				for(int col = ancho-1; col >= 0; col--){
					pixel[fil][col] = pixAux[i];
					i++;
				}
			}
			pixel=UtlGeneral.matrizTraspuesta(pixel);
			return pixel;
		}
		
	}
	
	/**
	 * Word-wraps into at most maxRenglones lines of charPorRenglon characters. The array has one
	 * extra slot, and unused slots stay null. Line-break characters start a new line without being
	 * copied. Example: ("hola mundo",6,5) gives "hola", "mundo", then nulls.
	 */
	public static String[] descomponerStringEnRenglones(String texto,int charPorRenglon,int maxRenglones){
		String[] renglones = new String[maxRenglones + 1];	
		
		try{
			
			int nroRenglon = 0;
			int idxRenglon = 0;
			int i = 0;
			for(i = 0; i < texto.length();i++){
				// Runs before each character. Once every allowed line is used, the lines built so
				// far are returned with a console warning, and the rest of the text is dropped.
				if(maxRenglones <= nroRenglon) {
					System.err.println("Se supero la cantidad maxima de renglones (" + maxRenglones + ")!");
					return renglones;
				}
				if(idxRenglon < charPorRenglon && (texto.charAt(i) != '\r' && texto.charAt(i) != '\n' && texto.charAt(i) != "\r\n".charAt(0))){
					if(idxRenglon == 0) renglones[nroRenglon] = "";
					renglones[nroRenglon] = renglones[nroRenglon] + texto.charAt(i);
					idxRenglon++;
				}else{
					if(idxRenglon >= charPorRenglon && (texto.charAt(i) != '\r' && texto.charAt(i) != '\n' && texto.charAt(i) != "\r\n".charAt(0))){
						// When the line is full on a space, stepping back makes the loop revisit
						// that space as the first character of the next line.
						if(texto.charAt(i) == ' '){
							i--;
						}else{
							boolean sigue = true;
							int idxEspacio = i;
							// Searches backwards for the last space. The line is cut just before
							// it, and i is moved to it so the loop resumes at the start of the cut
							// word. If the space lies before the current line, substring throws
							// and the catch steps back one character instead.
							while(idxEspacio > 0 && sigue){
								if(texto.charAt(idxEspacio) == ' ' && i > idxEspacio){
									try{
										renglones[nroRenglon] = renglones[nroRenglon].substring(0,idxRenglon - (i - idxEspacio));
										i = i - (i - idxEspacio);
									}catch(Exception e){
										i--;
									}
									sigue = false;
								}
								idxEspacio--;
							}
						}
						idxRenglon = 0;
						nroRenglon++;
					}else{
						if(texto.charAt(i) != '\r' && texto.charAt(i) != '\n' && texto.charAt(i) != "\r\n".charAt(0)) i--;
						idxRenglon = 0;
						nroRenglon++;
					}
				}
			}
		}catch(Exception e){
			e.printStackTrace();
			return null;
		}
		return renglones;
	}
	
	/** Escribe un mensaje en la consola*/
	public static void escribirMensajeEnConsola(String mensaje,int tpoConsola,int formatoMensaje,boolean mostrarDiayHora){
		if (formatoMensaje == MSJ_FORMATO_0){
			mensaje = ":: " + mensaje + " ::";
			if(mostrarDiayHora) mensaje = ":: " + UtlGeneral.obtenerFecha("dd/MM/yyyy HH:mm:ss") + " " + mensaje;
		}
		switch(tpoConsola){
			case MSJ_CONSOLA_SIMPLE : System.out.println(quitarAcentos(mensaje)); break;
			default : break;
		}
	}
	
	public static void escribirNuevoLog(String mensaje){
	}
	
	public static boolean esPar(int numero){
		boolean par = false;
		if(numero % 2 == 0) par = true;
		return par;
	}
	
	/**
	 * Case-insensitive substring test that slides a window of the substring's length over the
	 * word. An empty subString always matches.
	 */
	public static boolean existeSubStringEnPalabra(String palabra,String subString){
		boolean existe = false;
		if(palabra.length() >= subString.length()){
			for(int i = 0; i <= palabra.length() - subString.length() ; i++){
				if(palabra.substring(i,i + subString.length()).equalsIgnoreCase(subString)){
					existe = true;
				}
			}
		}
		if(palabra.equalsIgnoreCase(subString)){
			existe = true;
		}
		return existe;
	}
	
	/**
	 * Null entries are skipped, and a null valor never matches because equals(null) is false.
	 */
	public static boolean existeValorEnArray(String valor,String[] array){
		boolean existe = false;
		for(int i = 0; i < array.length; i++){
			if(array!=null&&array[i]!=null&&array[i].equals(valor)) existe = true;
		}
		return existe;
	}
	
	/**
	 * For EAN-13 the code is left-padded with zeros, or truncated from the right, to 12 digits.
	 * Digits at even index are weighted 1 and at odd index 3, and the check digit is what brings
	 * the sum to a multiple of 10. Example: "123456789012" sums 26+3*22=92, remainder 2, digit 8.
	 */
	public static String generarDigitoVerificador(String codigo,int tpoAlgoritmo){
		int digito = 0;
		int i;
		switch(tpoAlgoritmo){
			// Non-digit characters make Integer.parseInt throw to the caller. An unknown
			// tpoAlgoritmo returns "0".
			case COD_TPO_EAN13:	{codigo = UtlGeneral.adaptarCantidadCaracteres(codigo,12,"INT");
								for(i= codigo.length() - 1; i >= 0; i--){
									if(UtlGeneral.esPar(i)){
										digito = digito + Integer.parseInt(codigo.substring(i,i+1));
									}else{
										digito = digito + (3*Integer.parseInt(codigo.substring(i,i+1)));	
									}	
								}
								int resto = digito - ((digito / 10)*10) ;
								if(resto == 0){ 
									digito = 0;
								}else{
									digito = 10 - resto;
								}
								break;
								}
		}
		return String.valueOf(digito);	
	}
	
	/**
	 * Swaps rows and columns. It needs at least one row and takes every row's length from row 0.
	 */
	public static String[][] invertirMatriz(String[][] matriz){
		String[][] matrizInvertida = new String[matriz[0].length][matriz.length];
		for(int i = 0; i < matriz.length; i++){
			for(int j = 0; j < matriz[0].length; j++){
				matrizInvertida[j][i] = matriz[i][j];
			}
		}
		return matrizInvertida;
	}
	
	public static String quitarAcentos(String texto){
		texto = texto.replace('á','a');
		texto = texto.replace('é','e');
		texto = texto.replace('í','i');
		texto = texto.replace('ó','o');
		texto = texto.replace('ú','u');
		texto = texto.replace('à','a');
		texto = texto.replace('è','e');
		texto = texto.replace('ì','i');
		texto = texto.replace('ò','o');
		texto = texto.replace('ù','u');
		texto = texto.replace('Á','A');
		texto = texto.replace('É','E');
		texto = texto.replace('Í','I');
		texto = texto.replace('Ó','O');
		texto = texto.replace('Ú','U');
		texto = texto.replace('À','A');
		texto = texto.replace('È','E');
		texto = texto.replace('Ì','I');
		texto = texto.replace('Ò','O');
		texto = texto.replace('Ù','U');
		return texto;	
	}
	
	/** Reemplaza la comilla simple por un acento agudo para que no de problema en la SQL*/
	public static String quitarComillaSimple(String texto){
		// Swaps the straight quote for the acute accent character, which keeps the text length
		// unchanged.
		return texto.replace("'".charAt(0),'´');
	}

	public static String quitarSimbolos(String texto){
		return quitarSimbolos(texto,true);	
	}
	
	/**
	 * Replaces each listed symbol with a space, so the length and positions of the other
	 * characters are kept.
	 */
	public static String quitarSimbolos(String texto,boolean quitaFinDeCarro){
		texto = texto.replace('!',' ');
		texto = texto.replace('"',' ');
		texto = texto.replace('#',' ');
		texto = texto.replace('$',' ');
		texto = texto.replace('&',' ');
		texto = texto.replace('/',' ');
		texto = texto.replace('=',' ');
		texto = texto.replace('?',' ');
		texto = texto.replace('¿',' ');
		texto = texto.replace('¡',' ');
		texto = texto.replace('º',' ');
		texto = texto.replace('|',' ');
		texto = texto.replace('@',' ');
		texto = texto.replace(',',' ');
		texto = texto.replace(':',' ');
		texto = texto.replace('_',' ');
		texto = texto.replace('+',' ');
		texto = texto.replace(']',' ');
		texto = texto.replace('[',' ');
		texto = texto.replace('{',' ');
		texto = texto.replace('}',' ');
		if(quitaFinDeCarro){
			texto = texto.replace('\r',' ');
			texto = texto.replace('\n',' ');
			texto = texto.replace("\r\n".charAt(0),' ');
		}
		return texto;
	}

	/**
	 * Opens the platform print dialog and prints onto one letter-size page with a 40-point margin.
	 * The title and subtitle each move the image down by 20 points. The border and image share the
	 * same top-left corner, and the image is scaled to ancho by alto only when ajustarImagen is
	 * set.
	 */
	public static void imprimirImagen(String titulo, String subTitulo, String pathImagen,int ancho,int alto,boolean imprimeBorde,boolean ajustarImagen)   {
		JFrame frame = new JFrame(); 
		PageAttributes pAtr = new PageAttributes();
		Image imagen = Toolkit.getDefaultToolkit().getImage(pathImagen);
		int x = 40;
		int y = 40;
  
		try {
			pAtr.setColor(PageAttributes.ColorType.COLOR);	// Color 
			pAtr.setMedia(PageAttributes.MediaType.LETTER); // Pap. Carta
			pAtr.setPrintQuality(PageAttributes.PrintQualityType.HIGH); // Calidad Alta
			// When the dialog is cancelled, getPrintJob returns null and the exception that
			// follows is swallowed by the empty catch below, so nothing prints.
			PrintJob pJob = Toolkit.getDefaultToolkit().getPrintJob(frame, pathImagen, null, pAtr); // Obtiene objeto PrintJob 
			MediaTracker tracker = new MediaTracker(frame); 
			tracker.addImage(imagen,0);
			Graphics pagina = pJob.getGraphics(); // Graphics de Pagina a Imprimir 
			pagina.setColor(Color.black);
			// Waits for the image to finish loading so drawImage below paints it instead of an
			// incomplete frame.
			tracker.waitForID(0);
			new ImageIcon(imagen);
			if(titulo.length() > 0){
				pagina.setFont(new Font("Verdana",Font.PLAIN,14));
				pagina.drawString(titulo,x,y);
				y = y + 20;
			}  
			if(subTitulo.length() > 0){
				pagina.setFont(new Font("Verdana",Font.PLAIN,12));
				pagina.setColor(Color.gray);
				pagina.drawString(subTitulo,x,y);
				pagina.setColor(Color.black);
				y = y + 20;
			}
			
			if(imprimeBorde) pagina.drawRect(x,y,ancho,alto);
			
			if(ajustarImagen){
				pagina.drawImage(imagen,x,y,ancho,alto,Color.white,null);
			}else{
				pagina.drawImage(imagen,x,y,Color.white,null);
			}
			
			pagina.dispose();
			pJob.end(); 
		}catch (Exception e) {
			
		}	         
  	}  
	
	public static int obtenerASCII(char simbolo){
		return (int)simbolo;	
	}
	
	/** Obtiene el String que se guarda en la base de Datos de acuerdo a la estructura del String bool*/
	public static String obtenerBooleanBD(String valor){
		String valorBD = "0";
		/*SI ya esta en 0 o 1 no lo cambia*/
		if(valor.equals("0") || valor.equals("1")){
			valorBD = valor;
		}else{
			if(valor.equals("true")){
				valorBD = "1";
			}
		}
		return valorBD;
	}
	
	/**
	 * Any non-zero value, including negatives, is true.
	 */
	public static boolean obtenerBooleanInt(int valor){
		boolean estado = true;
		if(valor == 0) estado = false;
		return estado;
	}
	
	/** Obtiene el boolean a partir de un String que puede ser true,false ó 1,0*/
	public static boolean obtenerBooleanString(String valor){
		boolean estado = true;
		try{
			if(cx.aceptaBoolean && valor.equalsIgnoreCase("false")){
				estado = false;	
			}else{
				if(!cx.aceptaBoolean){
					if(!obtenerBooleanInt(Integer.parseInt(valor))) estado = false;
				}
			}
		}catch(Exception e){
			return false;
		}
		return estado; 
	}
	
	public static int obtenerCantidadDecimales(){
		return CANT_DECIMALES;	
	}
	
	/** @return 1 = Domingo,2 Lunes,... */
	public static int obtenerDiaDeLaSemana(){
		Calendar hoy = Calendar.getInstance();
		return hoy.get(Calendar.DAY_OF_WEEK);
	}
	
	/**
	 * @return Retorna el dia actual en un string
	 */
	public static String obtenerFecha(){
		return UtlGeneral.obtenerFecha("dd/MM/yyyy");
	}
	
	/**
	 * @param formato formato de la fecha
	 * @return Retorna el dia actual en un string con el formato especificado
	 */
	public static String obtenerFecha(String formato){
		return (new SimpleDateFormat(formato)).format(new Date());
	}
	
	/** Obtiene los 4 dígitos del año de la fecha*/
	public static String obtenerAno(String fecha,String formato){
		String anio = "";
		boolean estaBien = validarFecha(fecha,formato);
		if(formato.equalsIgnoreCase(Fecha_ddMMyyyy) && estaBien){
			anio = fecha.substring(6,10);	
		}else if(formato.equalsIgnoreCase(Fecha_yyyyMMdd) && estaBien){
			anio = fecha.substring(0,4);
		}
		return anio;	
	}
	
	/** Obtiene el número de mes de la fecha*/
	public static String obtenerMes(String fecha,String formato){
		String mes = "";
		boolean estaBien = validarFecha(fecha,formato);
		if(formato.equalsIgnoreCase(Fecha_ddMMyyyy) && estaBien){
			mes = fecha.substring(3,5);	
		}else if(formato.equalsIgnoreCase(Fecha_yyyyMMdd) && estaBien){
			mes = fecha.substring(5,7);
		}
		return mes;	
	}

	/** Obtiene el día de la fecha*/
	public static String obtenerDia(String fecha,String formato){
		String dia = "";
		boolean estaBien = validarFecha(fecha,formato);
		if(formato.equalsIgnoreCase(Fecha_ddMMyyyy) && estaBien){
			dia = fecha.substring(0,2);
		}else if(formato.equalsIgnoreCase(Fecha_yyyyMMdd) && estaBien){
			dia = fecha.substring(8,10);
		}
		return dia;	
	}
	
	/**
	 * @return Retorna la hora actual en un string
	 */
	public static String obtenerHora(){
		return (new SimpleDateFormat("HH:mm:ss")).format(new Date());
	}
	
	/** Obtiene el máximo entre dos enteros*/
	public static int obtenerMaximo(int valor1,int valor2){
		int max = valor1;
		if(valor2 > valor1) max = valor2;
		return max;
	}
	
	/** Obtiene el máximo valor dentro de un array de enteros*/
	public static int obtenerMaximo(int[] maximos){
		// Scans until the first negative entry and ignores everything after it. Starting from 0,
		// it returns 0 for an empty array or one whose leading entries are all zero; the double
		// overload works the same way.
		int max = 0;
		for(int i=0; i < maximos.length && maximos[i] >= 0; i++){
			if(maximos[i] > max) max = maximos[i];
		}
		return max;
	}
	
	/** Obtiene el máximo valor dentro de un array de doubles */
	public static double obtenerMaximo(double[] maximos){
		double max = 0;
		for(int i=0; i < maximos.length && maximos[i] >= 0; i++){
			if(maximos[i] > max) max = maximos[i];
		}
		return max;
	}
	
	/** Obtiene el mínimo entre dos enteros*/
	public static int obtenerMinimo(int valor1,int valor2){
		int min = valor1;
		if(valor2 < valor1) min = valor2;
		return min;	
	}
	
	/** Obtiene la mínima fecha entre dos fechas*/
	public static String obtenerMinimo(String fecha1,String fecha2){
		String fecha = fecha1;
		try{
			/*Obtengo la primer fecha (los meses de Calendar empiezan en 0)*/
			Calendar primerFecha = Calendar.getInstance();
			primerFecha.set(Integer.parseInt(fecha1.substring(6,10)),Integer.parseInt(fecha1.substring(3,5)) - 1,Integer.parseInt(fecha1.substring(0,2)));
			/*Obtengo la segunda fecha*/
			Calendar segundaFecha = Calendar.getInstance();
			segundaFecha.set(Integer.parseInt(fecha2.substring(6,10)),Integer.parseInt(fecha2.substring(3,5)) - 1,Integer.parseInt(fecha2.substring(0,2)));
			/*Calculo la resta de la fecha inicial y la final para saber cual es menor*/
			long resta = primerFecha.getTimeInMillis() - segundaFecha.getTimeInMillis();
			if(resta < 0){
				fecha = fecha1;
			}else{
				fecha = fecha2;	
			}
		}catch(Exception e){return null;}

		return fecha;
	}
	
	/** Obtiene el mínimo valor dentro de un array de enteros*/
	public static int obtenerMinimo(int[] minimos){
		// The starting sentinel 99999999 is returned for an empty array or one whose first entry
		// is negative, since scanning stops at the first negative value. The double overload works
		// the same way.
		int min = 99999999;
		for(int i=0; i < minimos.length && minimos[i] >= 0; i++){
			if(minimos[i] < min) min = minimos[i];
		}
		return min;
	}
	
	/** Obtiene el mínimo valor dentro de un array de doubles */
	public static double obtenerMinimo(double[] minimos){
		double min = 99999999;
		for(int i=0; i < minimos.length && minimos[i] >= 0; i++){
			if(minimos[i] < min) min = minimos[i];
		}
		return min;
	}
	
	/** Obtiene la cadena de un tamaño fijo*/
	public static String obtenerStringDeTamañoFijo(String cadena,String tipo,int tamaño){
		// Alias that forwards to the ASCII-named version below.
		return obtenerStringDeTamanoFijo(cadena,tipo,tamaño);	
	}
	
	/** Obtiene la cadena de un tamaño fijo*/
	public static String obtenerStringDeTamanoFijo(String cadena,String tipo,int tamaño){
		while(cadena.length() != tamaño){
			if(cadena.length() < tamaño){
				if(tipo.equals("STRING")){
					cadena = cadena + " ";	
				}else{
					cadena = "0" + cadena;
				}
			}else{
				if(tipo.equals("STRING")){
					cadena = cadena.substring(0,cadena.length()-1);
				}else{
					cadena = cadena.substring(1,cadena.length());
				}
			}	
		}
		return cadena;
	}
	
	/**
	 * Splits the text from idxInicial into up to three pieces at caracter, and stops after the
	 * third separator. Example: ("a;b;c;d",';',0) gives "a","b","c". Adjacent separators leave an
	 * empty piece.
	 */
	public static String[] obtenerTextoHastaCaracter(String texto,char caracter,int idxInicial){
		String[] txt = new String[]{"","",""};
		int idxTxt = 0;
		for(int i = idxInicial; i < texto.length() && idxTxt < 3; i++){ 
			if(texto.charAt(i) != caracter){
				txt[idxTxt] = txt[idxTxt] + texto.charAt(i);
			}else{
				idxTxt++;
			}
		}	
		return txt;
	}
	
	/** Quita los espacios vacios de un array*/
	public static String[] reducirArray(String[] array){
		int cantDatos = 0;
		for(int i = 0; i < array.length; i++){
			if(array[i] != null && array[i].length() > 0) cantDatos++;
		}
		
		String[] arrayReducido = new String[cantDatos];
		int idx = 0;
		for(int i = 0; i < array.length; i++){
			if(array[i] != null && array[i].length() > 0){
				arrayReducido[idx] = array[i];
				idx++;
			}
		}
		return arrayReducido;
	}
	
	/**
	 * Takes two yyyy-MM-dd dates and returns fecha1 minus fecha2 in days. Rounding the millisecond
	 * difference absorbs the small gap between the two getInstance times and daylight-saving
	 * shifts. Malformed input returns 0, which cannot be told apart from equal dates.
	 */
	public static int restarFechas(String fecha1,String fecha2){
		try{
			/*Obtengo la primer fecha (los meses de Calendar empiezan en 0)*/
			Calendar primerFecha = Calendar.getInstance();
			primerFecha.set(Integer.parseInt(fecha1.substring(0,4)),Integer.parseInt(fecha1.substring(5,7)) - 1,Integer.parseInt(fecha1.substring(8,10)));
			/*Obtengo la segunda fecha*/
			Calendar segundaFecha = Calendar.getInstance();
			segundaFecha.set(Integer.parseInt(fecha2.substring(0,4)),Integer.parseInt(fecha2.substring(5,7)) - 1,Integer.parseInt(fecha2.substring(8,10)));
			/*Calculo la resta de la fecha de entre inicial y la final y luego obtengo los días, de ese intervalo*/
			long resta = primerFecha.getTimeInMillis() - segundaFecha.getTimeInMillis();
			return (int)Math.round(resta / 86400000.0);
		}catch(Exception e){return 0;}	
	}

	/** Suma un día a una fecha en formato ANSI mantiene comprobación de días como la realiza un calendario*/
	public static String sumarDia(String fecha){
		try{
			int DIA = 0;
			int MES = 0;
			String MESS = "";
			int ANO = 0;
			String ANIO = "";
			String DIAS = "";
			
			ANO = Integer.parseInt(fecha.substring(0,4));
			ANIO = fecha.substring(0,4);
			MES = Integer.parseInt(fecha.substring(5,7));
			DIA = Integer.parseInt(fecha.substring(8,10));
			DIA++;
			switch(MES){
				case 1:
				case 3:
				case 5:
				case 7: 
				case 8: 
				case 10:if(DIA > 31) {DIA = 1; MES++;}break;
				case 4:
				case 6:	case 9:	case 11:if(DIA > 30) {DIA = 1; MES++;}break;
				// Only December rolls the year, and only then is ANIO rebuilt from the number;
				// otherwise the original four characters are reused.
				case 12:if(DIA > 31) {DIA = 1; MES=1; ANO++; ANIO = String.valueOf(ANO);}break;
				default: if(DIA > (java.time.Year.isLeap(ANO) ? 29 : 28)) {DIA = 1; MES++;}break;
			}
			MESS = String.valueOf(MES);
			if(MESS.length() == 1) MESS = "0" + MESS;
			DIAS = String.valueOf(DIA);
			if(DIAS.length() == 1) DIAS = "0" + DIAS;
			return ANIO + "-" + MESS + "-" + DIAS;
		}catch(Exception e){
			e.printStackTrace();
			return "";
		}
	}
	
	
	/** Suma un mes a una fecha en formato ANSI y mantiene comprobación de días como la realiza un calendario*/
	public static String sumarMes(String fecha,int sumarXmeses){
		try{
			int DIA = 0;
			int MES = 0;
			int ANO = 0;
			String ANIO = "";
			String MESS = "";
			String DIAS = "";
			
			ANO = Integer.parseInt(fecha.substring(0,4));
			ANIO = fecha.substring(0,4);
			MES = Integer.parseInt(fecha.substring(5,7));
			DIA = Integer.parseInt(fecha.substring(8,10));
			MES += sumarXmeses;
			while(MES > 12) { ANO++;	MES -= 12; }
			if(DIA > 30 && (MES==4||MES==6||MES==9||MES==11)) DIA = 30;
			if(DIA > 28 && MES==2) DIA = java.time.Year.isLeap(ANO) ? 29 : 28;
			
			ANIO = String.valueOf(ANO);
			MESS = String.valueOf(MES);
			if(MESS.length() == 1) MESS = "0" + MESS;
			DIAS = String.valueOf(DIA);
			if(DIAS.length() == 1) DIAS = "0" + DIAS;
			return ANIO + "-" + MESS + "-" + DIAS;
			}catch(Exception e){
			  e.printStackTrace();
				return "";
			}
	}
	
	/** Valida si un String tiene la estructura de un número con decimales*/
	public static boolean validarDecimal(String textoDecimal){
		boolean valido = true;
		try{
			Double.parseDouble(textoDecimal);
		}catch(NumberFormatException nfe){
			valido = false;
		}
		return valido;	
	}

	/** Valida si es una fecha con el formato indicado*/
	public static boolean validarFecha(String fecha,String formato){
		// Checks only the shape: the day, month and year fields must parse as integers and the
		// separators must sit at fixed positions. Calendar ranges are not checked. Input that is
		// too short is caught and reported as invalid.
		boolean esValida = true;
		try{
			if(formato.equals(Fecha_ddMMyyyy)){
				if(	!validarInteger(fecha.substring(0,2)) || !validarInteger(fecha.substring(3,5))
					|| !validarInteger(fecha.substring(6,10)) || !fecha.substring(2,3).equals("/") || !fecha.substring(5,6).equals("/")){
					esValida = false;
				}
			}else if(formato.equals(Fecha_yyyyMMdd)){
				if(	!validarInteger(fecha.substring(0,4)) || !validarInteger(fecha.substring(5,7))
					|| !validarInteger(fecha.substring(8,10)) || !fecha.substring(4,5).equals("-") || !fecha.substring(7,8).equals("-")){
					esValida = false;
				}
			}else{
				esValida = false;	
			}
		}catch(StringIndexOutOfBoundsException e){
			esValida = false;	
		}
		return esValida;
	}
	
	/** Valida una hora*/
	public static String validarHora(String hora){
		try{
			char horaFinal[] = new char[5];
			horaFinal[2] = ':';
			boolean encontro = false;
			
			/* Según el lugar de los ':' corrige los strings*/
			int posicion = 5;
		
			// A single character gets a leading zero; otherwise trailing zeros are added until the
			// length reaches 5.
			for(int i = 0; i < 5; i++){
				if(hora.length() == 1){
					hora = "0" + hora;	
				}else{
					if(hora.length() < 5){
						hora = hora + "0";	
					}
				}
			}
			
			for(int i = 0; i < hora.length(); i++){
				if(hora.charAt(i) == ':'){
					encontro = true;
					posicion = i;
				}else{
					if(UtlGeneral.validarInteger(String.valueOf(hora.charAt(i)),"X").charAt(0) == 'X') return null;
				}
			}
			
			// The position of the last colon selects which characters fill the hour and minute
			// slots. With no colon the position stays 5, and the default layout is used.
			switch(posicion){
				case 0: 	horaFinal[1] = '0';
							horaFinal[0] = '0';
							horaFinal[3] = hora.charAt(1);
							horaFinal[4] = hora.charAt(2);
							break;
				case 1: 	horaFinal[0] = '0';	
							horaFinal[1] = hora.charAt(0);
							horaFinal[3] = hora.charAt(2);
							horaFinal[4] = hora.charAt(3);
							break;				
				default: 	horaFinal[0] = hora.charAt(0);
							horaFinal[1] = hora.charAt(1);
							horaFinal[3] = hora.charAt(3);
							horaFinal[4] = hora.charAt(4);
							break;
			}
			hora = new String(horaFinal);
			return hora;
		}catch(Exception e){
			return null;	
		}	
	}
	
		
	/**
	 * Compares the hour fields only, with the start hour excluded and the end hour included. For
	 * example, with range 08 to 12, hour 08 is false and hour 12 is true. Minutes are ignored, and
	 * a range that crosses midnight never matches.
	 */
	public static boolean validarHoraEnRango(String hora,String horaInicio,String horaFin){
		boolean seEncuentra = false;
		/*Obtengo las horas*/
		int h = Integer.parseInt(hora.substring(0,2));
		int hi = Integer.parseInt(horaInicio.substring(0,2));
		int hf = Integer.parseInt(horaFin.substring(0,2));
		if(h > hi && h <= hf) seEncuentra = true;
		return seEncuentra;	
	}
	
	/**Valida un Entero*/
	public static String validarInteger(String textoNumerico,String devuelve){
		try{
			Integer.parseInt(textoNumerico);
		}catch(NumberFormatException nfe){
			if(devuelve == null){
				textoNumerico = "0";
			}else{
				textoNumerico = devuelve;	
			}
		}
		return textoNumerico;	
	}
	
	/**Valida un Entero*/
	public static boolean validarInteger(String textoNumerico){
		boolean valido = true;
		try{
			Integer.parseInt(textoNumerico);
		}catch(NumberFormatException nfe){
			valido = false;
		}
		return valido;	
	}
	
	/** Duplica las comillas simples para usar el texto dentro de un literal SQL*/
	private static String escaparComillas(String texto){
		return texto == null ? null : texto.replace("'", "''");
	}
	
	/** Cifra la clave con PBKDF2WithHmacSHA256 y la sal dada (una nueva si es null): "sal:hash" en Base64, 57 caracteres*/
	private static String cifrarClave(String clave,byte[] sal){
		try{
			if(sal == null){
				sal = new byte[16];
				new SecureRandom().nextBytes(sal);
			}
			byte[] hash = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(new PBEKeySpec(clave.toCharArray(),sal,600000,192)).getEncoded();
			return Base64.getEncoder().encodeToString(sal) + ":" + Base64.getEncoder().encodeToString(hash);
		}catch(Exception e){
			e.printStackTrace();
			return null;
		}
	}
	
	/** Compara la clave con la guardada por cifrarClave; una guardada sin cifrar se compara tal cual*/
	private static boolean claveCorrecta(String clave,String guardada){
		// Values matching the exact "salt:hash" shape are re-hashed with the stored salt and
		// compared with MessageDigest.isEqual. Anything else is compared as plain text.
		if(guardada.matches("[A-Za-z0-9+/]{22}==:[A-Za-z0-9+/]{32}"))
			return MessageDigest.isEqual(guardada.getBytes(),cifrarClave(clave,Base64.getDecoder().decode(guardada.substring(0,24))).getBytes());
		return guardada.equals(clave);
	}
	
	/**
	 * Returns the user's first two columns, the password as typed, and the fourth column. When
	 * both username and password are passed, they are used for the first attempt without a prompt.
	 * After three failed attempts a message is shown and the JVM exits. An empty Usuarios table
	 * registers the first user instead.
	 */
	public static String[] validarUsuario(JFrame f,ComConexion cx,int idxIdioma,String msgBienvenida,String username, String password){
		int intentos = 0;
		boolean userJar = false;
		boolean esCorrecto = false;
		String[] datosUsr = {"","","",""};
		String[] msgSalir = {"Se ha superado la cantidad máxima de reintentos, el sistema se cerrará",
				             "The maxima amount of try has been surpassed, the system will be closed",
				             "A quantidade máxima de tentativas foi superada, o sistema será encerrado"};
		String[] msgValidacion = {"Error de validación!. Usuario o password incorrecto.",
				                  "Error of validation!. Incorrect user or password.",
				                  "Erro de validação!. Usuário ou password incorreto."};
		int cantUsuarios = cx.obtenerCantRegistros("Usuarios");
		
		if(username != null && password != null) userJar = true;
			
		if(cantUsuarios>0){
			
			while(!esCorrecto && intentos < 3){
				String query = "";
				String clave = password;
				if(userJar){
					// The name is placed inside a SQL literal, so single quotes are doubled first.
					query = "SELECT * FROM Usuarios WHERE nomUsuario = '" + escaparComillas(username) + "'";
					userJar = false;
				}else{
					GuiInterfaces.ingresarUsuario(f,idxIdioma);
					String[] login = GuiInterfaces.obtenerUsuarioPassword();
					query = "SELECT * FROM Usuarios WHERE nomUsuario = '" + escaparComillas(login[0]) + "'";
					clave = login[1];
				}
				Object[] dUsr = cx.obtenerFilaQuery(query,false);
				// Column 2 of the row holds the stored password checked by claveCorrecta. Error
				// messages are indexed by idxIdioma, which must be 0, 1 or 2.
				if(dUsr != null && dUsr[0] != null && claveCorrecta(clave,(String)dUsr[2])){
					datosUsr[0] = (String)dUsr[0];
					datosUsr[1] = (String)dUsr[1];
					datosUsr[2] = clave;
					datosUsr[3] = (String)dUsr[3]; 
					esCorrecto = true;
				}
				if(!esCorrecto)	GuiMensajes.abrirMensajeValidacion(f,idxIdioma,msgValidacion[idxIdioma],"");
			intentos++;
			}
			
			if(!esCorrecto){
				GuiMensajes.abrirMensajeValidacion(f,idxIdioma,msgSalir[idxIdioma],"");
				System.exit(0);
			}
		}else{
			// The first registered user always gets id "1" and a fourth column of "0". Only the
			// hashed password is inserted, while the returned array keeps the typed one.
			GuiInterfaces.registrarUsuario(f,idxIdioma,msgBienvenida);
			String[] registro = GuiInterfaces.obtenerUsuarioPassword();
			datosUsr[0] = "1";
			datosUsr[1] = registro[0];
			datosUsr[2] = registro[1];
			datosUsr[3] = "0";
			cx.insertar("Usuarios",new String[][]{{"INT","STRING","STRING","INT"},{datosUsr[0],datosUsr[1],cifrarClave(datosUsr[2],null),datosUsr[3]}},false);
		}	
		return datosUsr;	
	}
	
	public static void valorizarCantidadDecimales(int cantidad){
		CANT_DECIMALES = cantidad;	
	}
	
	/** Valoriza el path del sistema*/
	public static void valorizarPath(String path){
		PATH_SISTEMA = path;
	}
	 
	/**
	 * Appends to the current paths, so each further call appends again onto the already extended
	 * values.
	 */
	public static void valorizarImagenes(String logoSistema,String fondoSistema){
		IMAGEN_ICONO = IMAGEN_ICONO + logoSistema;
		IMAGEN_FONDO = IMAGEN_FONDO + fondoSistema;		
	}
	
	public static void valorizarVersionSistema(double version){
		VERSION_SISTEMA = version;
	}
	
	/*Cambiando filas por columnas*/
	public static int[][] matrizTraspuesta( int[][] matriz ){
		int cantColumnas = matriz[0].length;
		int cantFilas = matriz.length;
		int[][] resp = new int[1][1];
	    
		try{
			resp = new int[cantColumnas][cantFilas];
			for( int i = 0; i < cantColumnas; i++ ) {
				for( int j = 0; j < cantFilas; j++ ) {
				resp[ i ][ j ] = matriz[ j ][ i ];
				}
			}	
		}catch (java.lang.NegativeArraySizeException e){
			System.out.println("oops");
		}
	    return resp;
	}
	
	 /**
	  * Cuts the text into consecutive blocks of charPorRenglon characters with no word or newline
	  * handling. Unused slots, including the extra final one, stay null. Example: ("abcdefg",3,5)
	  * gives "abc","def","g". Text that does not fit is dropped after a console warning.
	  */
	 public static String[] descomponerStringEnRenglonesPorCaracteres(String texto, int charPorRenglon, int maxRenglones) {
	        String[] renglones = new String[maxRenglones + 1];        
	        
	        try {
	            int nroRenglon = 0;
	            
	            int idx = 0;
	            while (idx < texto.length() && nroRenglon < maxRenglones) {
	                int fin = Math.min(idx + charPorRenglon, texto.length());
	                
	                renglones[nroRenglon] = texto.substring(idx, fin);
	                
	                idx = fin;
	                nroRenglon++;
	            }
	            
	            if (idx < texto.length()) {
	                System.err.println("Se supero la cantidad maxima de renglones (" + maxRenglones + ")!");
	            }
	        } catch (Exception e) {
	            e.printStackTrace();
	            return null;
	        }
	        return renglones;
	    }


	    /**
	     * Splits on \n first; each trimmed, non-empty paragraph is then cut into blocks that use
	     * only the remaining slots. Example: ("ab\r\ncdef",2,5) gives "ab","cd","ef". The warning
	     * is printed whenever every slot ends up used, even if the text fit exactly.
	     */
	    public static String[] descomponerStringEnRenglonesPorCaracteresTieneNL( String texto, int charPorRenglon, int maxRenglones ) {
	        String[] renglones = new String[ maxRenglones + 1 ];
	        int renglonesUsados = 0;

	        try {
	            String[] partes = texto.split( "\\n" );

	            for ( String parte : partes ) {
	                parte = parte.trim(); // opcional: quita \r y espacios
	                if ( parte.length() == 0 ) {
	                    continue; // renglon vacio
	                }

	                int renglonesDisponibles = maxRenglones - renglonesUsados;
	                if ( renglonesDisponibles <= 0 ) {
	                    break;
	                }

	                // por cada parte pido multiples renglones por caracteres
	                String[] subRenglones = descomponerStringEnRenglonesPorCaracteres(
	                    parte, charPorRenglon, renglonesDisponibles
	                );

	                for ( String r : subRenglones ) {
	                    // Skips the null trailing slots returned by the block splitter, so the
	                    // output stays packed from index 0.
	                    if ( r == null || r.length() == 0 ) continue;
	                    if ( renglonesUsados >= maxRenglones ) break;

	                    renglones[ renglonesUsados++ ] = r;
	                }
	            }

	            if ( renglonesUsados >= maxRenglones ) {
	                System.err.println( "Se supero la cantidad maxima de renglones (" + maxRenglones + ")!" );
	            }

	            return renglones;
	        }
	        catch ( Exception e ) {
	            e.printStackTrace();
	            return null;
	        }
	    }
	    
	    
		/**
		 * Same test as validarInteger(String), but it catches every exception, so null returns
		 * false instead of throwing.
		 */
		public static boolean isNumeric( String texto ) {
	        try {
	            Integer.parseInt( texto );
	            return true;
	        } catch (Exception e) {
	            return false;
	        }

	    }


}
