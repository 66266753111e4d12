package Interfaces;

import java.awt.Color;
import java.awt.Image;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.TransferHandler;

/**
 * Etiqueta (texto o imagen) que se ubica y se arrastra sobre un GuiPanelEscritorio.
 * x, y, ancho y alto son la ubicacion del objeto en el escritorio; rotacion la escribe el
 * escritorio. Al presionar el mouse sobre la etiqueta se guarda en xStart, yStart el punto donde
 * se la tomo (relativo a la etiqueta) y en cX, cY del escritorio ese mismo punto en coordenadas
 * del escritorio, con lo que su dragEnter encuentra el objeto arrastrado; luego se arrastra su
 * texto como String.
 */
public class GuiLabelArrastrable extends JLabel
{
	/**
	 * Written only by the constructor and asignarUbicacion, not by setBounds or setLocation. x and
	 * y must match where the label really sits, because the mouse handler uses them.
	 */
	public int x = 0, y = 0, ancho = 0, alto = 0;
	public int rotacion = 0;
	public int xStart = 0, yStart = 0;

	/**
	 * Crea una etiqueta de texto.
	 * @param texto texto de la etiqueta
	 * @param alineacion alineacion horizontal (SwingConstants)
	 */
	public GuiLabelArrastrable(String texto, int alineacion)
	{
		// Text labels keep ancho and alto at 0 until asignarUbicacion sets them.
		super(texto, alineacion);
		iniciarArrastre();
	}

	/**
	 * Crea una etiqueta con la imagen llevada a ancho x alto.
	 * @param icono imagen
	 * @param ancho ancho de la imagen
	 * @param alto alto de la imagen
	 * @param asignaMarco si se le pone un borde
	 */
	public GuiLabelArrastrable(ImageIcon icono, int ancho, int alto, boolean asignaMarco)
	{
		super(new ImageIcon(icono.getImage().getScaledInstance(ancho, alto, Image.SCALE_DEFAULT)));
		this.ancho = ancho;
		this.alto = alto;
		if (asignaMarco)
			setBorder(BorderFactory.createLineBorder(Color.GRAY));
		iniciarArrastre();
	}

	/**
	 * Guarda la ubicacion y el tamano del objeto en el escritorio.
	 */
	public void asignarUbicacion(int x, int y, int ancho, int alto)
	{
		this.x = x;
		this.y = y;
		this.ancho = ancho;
		this.alto = alto;
	}

	/**
	 * Guarda la ubicacion del objeto en el escritorio.
	 */
	public void asignarUbicacion(int x, int y)
	{
		this.x = x;
		this.y = y;
	}

	/**
	 * Pone un borde de una linea del color dado.
	 */
	public void asignarBorde(Color color)
	{
		setBorder(BorderFactory.createLineBorder(color));
	}

	public void setTexto(String texto)
	{
		setText(texto);
	}

	private void iniciarArrastre()
	{
		setTransferHandler(new TransferHandler()
		{
			public int getSourceActions(JComponent c)
			{
				// Allows copy or move, but the drag started on press asks for COPY.
				return COPY_OR_MOVE;
			}

			protected Transferable createTransferable(JComponent c)
			{
				return new StringSelection(((JLabel)c).getText());
			}
		});
		// La etiqueta no recibe soltados: los recibe el escritorio aun con el puntero sobre ella.
		setDropTarget(null);
		addMouseListener(new MouseAdapter()
		{
			public void mousePressed(MouseEvent e)
			{
				// Point where the label was grabbed, relative to the label.
				xStart = e.getX();
				yStart = e.getY();
				// Set before the drag starts, because the escritorio's dragEnter reads cX and cY
				// to find the dragged object. Example: x=40 and a press at 5 give cX=45.
				if (getParent() instanceof GuiPanelEscritorio)
				{
					((GuiPanelEscritorio)getParent()).cX = x + e.getX();
					((GuiPanelEscritorio)getParent()).cY = y + e.getY();
				}
				// The drag starts from the press itself.
				getTransferHandler().exportAsDrag(GuiLabelArrastrable.this, e, TransferHandler.COPY);
			}
		});
	}
}
