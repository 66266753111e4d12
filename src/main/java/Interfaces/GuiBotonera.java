/*
 * Builds a grid of buttons from a property table and sends each click to a method found by
 * reflection. The table has one column per cell, numbered row by row (index = fila * columnas +
 * columna). Its rows hold id, state, image, action code, tooltip and size. The constructor reads
 * the table to create, color and place each button, then keeps it so actionPerformed can find the
 * clicked id and pass the screen, that id as an int and its action code to the method.
 * cambiarCodigos rewrites the action codes in the same table, which changes what later clicks
 * pass, while the color methods only repaint buttons by index.
 */
package Interfaces;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

public class GuiBotonera extends JPanel implements ActionListener
{
	/**
	 * Fill and border colors for the ON, OFF and ADVERTENCIA states of common buttons; the
	 * disabled gray is also the default when no state matches.
	 */
	public static final Color COLOR_ON			= new Color(65, 214, 77);
	public static final Color COLOR_OFF			= Color.RED;
	public static final Color COLOR_DISABLED  	= Color.LIGHT_GRAY;
	public static final Color COLOR_ADVERTENCIA	= new Color(247, 237, 45);
	/**
	 * Border colors for image buttons, chosen by the type in row 1: PLU, VENDEDOR or FUNCION.
	 */
	public static final Color COLOR_PLU			= Color.BLUE;
	public static final Color COLOR_VENDEDOR	= Color.ORANGE;
	public static final Color COLOR_FUNCIONES	= Color.MAGENTA;

	/**
	 * Values for tipoBoton: text buttons colored by state, or image buttons sized by row 5.
	 */
	public static final int BOT_COMUN = 0;
	public static final int BOT_IMAGEN = 1;

	int filas 			= 0;
	int columnas 		= 0;
	//Filas de propBoton: 0 id, 1 estado, 2 imagen, 3 acción, 4 tooltip, 5 tamaño
	Object[][] propBoton;

	/**
	 * Indexed like the columns of propBoton; null where a cell has no button.
	 */
	GuiBoton[]   boton;
	GuiGenerica gui;

	/**
	 * Exact parameter list the reflected method must declare, matching the argument array built in
	 * actionPerformed.
	 */
	private Class  [] argumentos = { GuiGenerica.class, int.class, String.class };
	private Method    metodo;

	/**
	 * Base button size, kept so each cell can start from it again after a doubled span.
	 */
	private int anchoBotonOriginal = 0;
	private int altoBotonOriginal  = 0;

	static boolean debug = false;

/**
 * Lays out the cells row by row and reuses one constraints object, whose gridx and gridy advance
 * after each cell. GridBagLayout copies the constraints on add, so later changes to r do not move
 * buttons already added. A cell gets no button, and its slot in boton stays null, when it has
 * neither an id nor an image, or when an image cell has size "0".
 */
public GuiBotonera(GuiGenerica gui,					//Pantalla que se pasa al método invocado al presionar un botón.
				   int filas,						//Número de filas
				   int columnas,					//Número de columnas
				   int anchoBoton,					//Ancho de los botones del grupo
				   int altoBoton,						//Alto de los botones del grupo
				   Object[][] propBoton,			//Matriz ([6][filas*columnas]) de propiedades de botones
				   String nombreClase,				//Nombre de la clase que implementa el método que será llamado
				   String nombreMetodo,				//Nombre del método que se invocará
				   String fuente,
				   int    altura,
				   int tipoBoton)
{
		anchoBotonOriginal = anchoBoton;
		altoBotonOriginal  = altoBoton;

	    // For example, 3 filas by 4 columnas give 12 slots, so each row of propBoton that is read
	    // needs at least 12 columns.
	    int cantBotones = filas * columnas;
		if (debug) System.out.println("--Inicia botonera con ancho: "+ anchoBoton +", alto: "+ altoBoton +" y cant botones: "+ cantBotones +" (filas="+ filas +", columnas="+ columnas +")");
		boton	 	= new GuiBoton[cantBotones];

		try
		{
		 	// Needs a method declared directly in the named class, not inherited, with parameters
		 	// (GuiGenerica, int, String). If the class or method is missing, the error is only
		 	// printed and metodo stays null, so later clicks end in a NullPointerException that
		 	// actionPerformed ignores.
		 	metodo = Class.forName(nombreClase).getDeclaredMethod(nombreMetodo, argumentos);
		}
		catch(ClassNotFoundException ex) { System.out.println("ex: "+ ex +": "+ ex.getMessage()); ex.printStackTrace(); }
		catch(NoSuchMethodException   ex) { System.out.println("ex: "+ ex +": "+ ex.getMessage()); }

		this.gui 		= gui;
		this.filas 		= filas;
		this.columnas 	= columnas;
		this.propBoton  = propBoton;

    	GridBagLayout g = new GridBagLayout();
        GridBagConstraints r = new GridBagConstraints();

		r.gridwidth = 1;
		r.gridheight = 1;
		r.gridx = 0;
		r.gridy = 0;

		r.insets = new Insets(1, 1, 1, 1);

		setLayout(g);

		int index = 0;
		for(int i=0; i<filas; i++)
		{
			for(int j=0; j<columnas; j++)
			{
				// Reset for each cell because the 2x1 and 2x2 sizes below double these values for
				// one button only.
				anchoBoton = anchoBotonOriginal;
				altoBoton  = altoBotonOriginal;

				try
				{
					// A non-null id marks an active button that gets a listener; a cell with only
					// an image in row 2 becomes a disabled image button with no listener.
					if (propBoton[0][index]!=null)
					{
						Color col = COLOR_DISABLED;

						//Propiedad común de botón
						if (tipoBoton==BOT_COMUN)
						{
							if (debug) System.out.println("Propiedad boton comun: "+ propBoton[0][index]);
							add(boton[index] = new GuiBoton((String)propBoton[0][index]), r);

							//El color del botón depende de su estado ON/OFF/ADVERTENCIA
							if ("ON".equals(propBoton[1][index]))
								col = COLOR_ON;
							else if ("OFF".equals(propBoton[1][index]))
								col = COLOR_OFF;
							else if ("ADVERTENCIA".equals(propBoton[1][index]))
								col = COLOR_ADVERTENCIA;

							// Both fill and border take the state color; an unknown or null state
							// keeps COLOR_DISABLED.
							cambiarColor	   (index, col);
							cambiarColorBorde(index, col);

							boton[index].setPreferredSize(new Dimension(anchoBoton, altoBoton));
							boton[index].setMargin(new Insets(0, 0, 0, 0));
						}

						//Propiedad de botón que contiene imagen
						else if (tipoBoton==BOT_IMAGEN)
						{
							if (debug && propBoton[5][index]!=null) System.out.println("Propiedad boton imagen: "+ propBoton[5][index]);
							// A size of "0" leaves the cell without a button, so nothing is added;
							// any other or missing size besides 2x1 and 2x2 means 1x1.
							if (propBoton[5][index]!=null && ((String)propBoton[5][index]).equals("0"))
							{
								r.gridwidth = 1;
								r.gridheight = 1;
							}
							else
							{
								if (propBoton[5][index]!=null && ((String)propBoton[5][index]).equals("2x1"))
								{
									r.gridwidth = 2;
									r.gridheight = 1;
			
									anchoBoton = anchoBotonOriginal * 2;
									altoBoton  = altoBotonOriginal;
								}
								else if (propBoton[5][index]!=null && ((String)propBoton[5][index]).equals("2x2"))
								{
									// For example, with an 80x60 base, "2x2" spans two columns and
									// two rows and asks for 160x120.
									r.gridwidth = 2;
									r.gridheight = 2;
			
									anchoBoton = anchoBotonOriginal * 2;
									altoBoton  = altoBotonOriginal  * 2;
								}
								else
								{
									r.gridwidth = 1;
									r.gridheight = 1;
								}

								ImageIcon imagen = new ImageIcon(Toolkit.getDefaultToolkit().getImage((String)propBoton[2][index]));

								add(boton[index] = new GuiBoton(imagen), r);

								//Se controlará el color de los botones por tipo (vendedores, plus, funciones)
								if (propBoton[1][index]!=null && ((String)propBoton[1][index]).equals("VENDEDOR"))
									col = COLOR_VENDEDOR;
								else if (propBoton[1][index]!=null && ((String)propBoton[1][index]).equals("PLU"))
									col = COLOR_PLU;
								else if (propBoton[1][index]!=null && ((String)propBoton[1][index]).equals("FUNCION"))
									col = COLOR_FUNCIONES;

								// Image buttons get only a border color by type; their fill is not
								// changed here.
								cambiarColorBorde(index, col);
							}
						}
						if (boton[index]!=null)
						{
							boton[index].addActionListener(this);
							// The id becomes the action command that actionPerformed matches
							// against row 0, and it is parsed there as a decimal int.
							boton[index].setActionCommand((String) propBoton[0][index]);
							boton[index].setPreferredSize(new Dimension(anchoBoton, altoBoton));
						}
					}
					else if (propBoton[2][index]!=null)
					{
						if (debug) System.out.println("Propiedad boton deshabilitado: "+ propBoton[2][index]);
						ImageIcon imagen = new ImageIcon(Toolkit.getDefaultToolkit().getImage((String)propBoton[2][index]));

						add(boton[index] = new GuiBoton(imagen), r);
						cambiarColorBorde(index, COLOR_DISABLED);
						boton[index].setPreferredSize(new Dimension(anchoBoton, altoBoton));
					}

					// A tooltip on a cell with no button is skipped.
					if (boton[index]!=null && propBoton[4][index]!=null && ((String)propBoton[4][index]).length() > 0)
						boton[index].setToolTipText((String)propBoton[4][index]);

					r.gridx++;
					index++;
				}
				catch (Exception e)
				{
					// Any failure in a cell, such as a property that is not a String or a row
					// shorter than the grid, is swallowed and printed only in debug mode.
					if (debug) System.out.println("Error en fila "+ i +" columna "+ j);
					if (debug) e.printStackTrace();
				}
			}
			// Start the next grid row at column 0.
			r.gridx = 0;
			r.gridy++;
		}
}

/**
 * Scans every column for an id equal to the command and invokes metodo once per match, so
 * duplicate ids cause several calls, with this panel as the receiver. A missing metodo or a short
 * table ends quietly through the caught exceptions. A non-numeric id throws NumberFormatException,
 * which none of these catches handle.
 */
public void actionPerformed(ActionEvent ae)
{
		try
		{
			GuiBoton bto = (GuiBoton) ae.getSource();

  			for(int i=0; i<(filas*columnas); i++)
  			{
  				if (ae.getActionCommand().equals((String) propBoton[0][i]))
  				{
					Object[] argumento = { gui, new Integer((String) propBoton[0][i]), (String) propBoton[3][i] };
		  			metodo.invoke(this, argumento);
  				}
  			}
  		}
		catch(InvocationTargetException ex) { System.out.println("ex: "+ ex +": "+ ex.getMessage()); }
		catch(IllegalAccessException 	ex) { System.out.println("ex: "+ ex +": "+ ex.getMessage()); }
		catch(NullPointerException 		   e) { }
		catch(ArrayIndexOutOfBoundsException es) { }
}

/**
 * Treats each non-null action code in row 3 as hexadecimal, shifts it by valor and writes it back
 * in upper case: with "+" and 5, "1A" (26) becomes "1F" (31). A result below zero comes back in
 * two's complement, so "0" minus 1 gives "FFFFFFFF". Any operation other than "+" or "-" changes
 * nothing.
 */
public void cambiarCodigos(String operacion, int valor)
{
	try
	{
		for(int i=0; i<(filas*columnas); i++)
  		{
			//Decrementa el código del botón
			if (operacion.equals("-") && propBoton[3][i]!=null)
				propBoton[3][i] = Integer.toHexString(Integer.parseInt((String)propBoton[3][i], 16) - valor).toUpperCase();
			//Incrementa el código del botón
			else if (operacion.equals("+") && propBoton[3][i]!=null)
				propBoton[3][i] = Integer.toHexString(Integer.parseInt((String)propBoton[3][i], 16) + valor).toUpperCase();
		}
  	}
	catch(NullPointerException      ex) { }
}

/**
 * The index follows grid order; a cell without a button throws NullPointerException to the caller.
 */
public void cambiarColor(int indice, Color color) { boton[indice].cambiarColor(color); }

/**
 * Same indexing as cambiarColor, but only the border changes.
 */
public void cambiarColorBorde(int indice, Color color) { boton[indice].cambiarColorBorde(color); }

/**
 * Reads colores in the same row-by-row order as the grid. VENDEDOR, PLU and FUNCION pick their
 * colors, any other non-null text gives the disabled gray, and a null entry or an empty cell is
 * left as it is. If colores is shorter than the grid, the exception is printed after the earlier
 * borders have already changed.
 */
public void cambiarColoresBordes(String[] colores)
{
	int indice = 0;

	try
	{
		for(int i=0; i<filas; i++)
		{
			for(int j=0; j<columnas; j++)
			{
				if (boton[indice]!=null && colores[indice]!=null && colores[indice].equals("VENDEDOR"))
					boton[indice].cambiarColorBorde(COLOR_VENDEDOR);
				else if (boton[indice]!=null && colores[indice]!=null && colores[indice].equals("PLU"))
					boton[indice].cambiarColorBorde(COLOR_PLU);
				else if (boton[indice]!=null && colores[indice]!=null && colores[indice].equals("FUNCION"))
					boton[indice].cambiarColorBorde(COLOR_FUNCIONES);
				else if (boton[indice]!=null && colores[indice]!=null)
					boton[indice].cambiarColorBorde(COLOR_DISABLED);
				indice++;
			}
		}
	}
	catch(Exception e) { e.printStackTrace(); System.out.println("excepcion en cambiarColoresBordes()"); }
}

/**
 * Sets the fill of each button back to COLOR_DISABLED in grid order. The first cell without a
 * button raises NullPointerException, which ends the loop, so any buttons after it keep their
 * color.
 */
public void restaurarBotonera()
{
	try
	{
  		for(int i=0; i<(filas*columnas);)
  			boton[i++].cambiarColor(COLOR_DISABLED);
  	}
	catch(NullPointerException ex) { }
}
}
