package Utilidades;

import java.awt.Image;
import java.awt.Toolkit;
import java.net.URL;

/**
 * Carga de imágenes desde un archivo o una url ("jar:..." o "file:..."). Una imagen que no existe
 * no lanza excepción: se devuelve una imagen vacía (de tamaño -1) que ImageIcon acepta.
 * cargarImagen espera a que la imagen esté cargada; cargarImagenLight no espera (ni crea la
 * ventana del MediaTracker) y deja la carga a quien la use, p. ej. new ImageIcon(imagen).
 */
public class Imagenes {
	/** Carga la imagen y espera a que esté lista */
	public static Image cargarImagen(String url){
		return UtlGeneral.cargarImagen(url);
	}

	/** Carga la imagen (esperando a que esté lista) escalada a ancho x alto pixeles */
	public static Image cargarImagen(String url, int ancho, int alto){
		// The image is scaled from the fully loaded one, so this call also waits.
		return cargarImagen(url).getScaledInstance(ancho, alto, Image.SCALE_DEFAULT);
	}

	/** Obtiene la imagen sin esperar a que se cargue */
	public static Image cargarImagenLight(String url){
		// Loaded as a file path first, and replaced below when the text is a jar or file URL.
		Image imagen = Toolkit.getDefaultToolkit().getImage(url);
		try{
			// The prefix checks ignore case. A malformed URL is only printed, and the file-path
			// image from above is returned.
			if ((url.length()>3&&url.substring(0,3).equalsIgnoreCase("jar"))||(url.length()>3&&url.substring(0,4).equalsIgnoreCase("file"))){
				imagen=Toolkit.getDefaultToolkit().getImage(new URL(url));
			}
		}catch (Exception ie){
			ie.printStackTrace();
		}
		return imagen;
	}

	/** Obtiene la imagen escalada a ancho x alto pixeles sin esperar a que se cargue */
	public static Image cargarImagenLight(String url, int ancho, int alto){
		return cargarImagenLight(url).getScaledInstance(ancho, alto, Image.SCALE_DEFAULT);
	}
}
