/*
 * Shows a modal help window that loads the page at a URL into a read-only, scrollable editor pane,
 * with one close button below it. The title comes from TXT_GUI using the idxIdioma argument, while
 * the button label and mnemonic use GuiGenerica.idxIdioma. Clicking the button, or pressing Enter
 * or Escape while it has focus, goes through actionPerformed and disposes the dialog. The dialog
 * is modal and the constructor ends with setVisible(true), so the constructor does not return
 * until the window is closed.
 */
package Interfaces;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.net.URL;

import javax.swing.BoxLayout;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.EmptyBorder;

public class GuiBrowser extends JDialog implements ActionListener, KeyListener
{
	JDialog d;
	JFrame 	f;

	GuiBoton cmdImprimir;
	GuiBoton cmdSalir;

	/**
	 * One row holding the title in three languages, so idxIdioma must be 0, 1 or 2.
	 */
	public static final String[][] TXT_GUI =
	{
		{ "Ayuda"       ,"Help"           ,"Ajuda"           }
	};

public GuiBrowser(JFrame f, String url, int idxIdioma) throws Exception
{
	super  (f, TXT_GUI[0][idxIdioma], true);

    GridBagConstraints r = new GridBagConstraints();
		               r.gridwidth 	 = 1;
		               r.gridheight 	 = 1;
		               r.gridx 		 = 0;
		               r.gridy 		 = 0;
		               r.insets 		 = new Insets(0, 0, 0, 0);

    String FUENTE 	  = "Verdana";
    int    ESTILO     = Font.PLAIN;
	int    tamanoLetra 		  = 12; //Tamaño de letra
	int    tamanoBoton 	  = 11;

	// Crea panel que va a contener los controles.
	JPanel pN = new JPanel();
		   pN.setLayout(new BoxLayout(pN, BoxLayout.X_AXIS));
		   getContentPane().add(pN, BorderLayout.NORTH);

	//Crea el visor que muestra la página indicada.
	final JEditorPane browser = new JEditorPane();
					  browser.setPreferredSize(new Dimension(790, 550));
					  browser.setEditable(false);
	try
	{
		// A malformed URL or a page that fails to load is ignored, leaving an empty pane.
		browser.setPage(new URL(url));
	}
	catch(Exception e) { }

	JScrollPane sp = new JScrollPane();
				sp.getViewport().add(browser);

	getContentPane().add(sp, BorderLayout.CENTER);

	r.insets 		 = new Insets(5, 0, 5, 0);

	// Bottom strip that holds the close button on the screen's background color.
	JPanel p; getContentPane().add(BorderLayout.SOUTH, p = new JPanel(new GridBagLayout()));
			p.setBackground(GuiGenerica.obtenerColorFondo());
			p.setFont(new Font(FUENTE, ESTILO, tamanoLetra));
			p.setBorder(new EmptyBorder(0, 10, 10, 10));

			// Its label, BOT_GUI[8], is the same text keyPressed passes as the command.
			p.add(cmdSalir = new GuiBoton(GuiGenerica.BOT_GUI[8][GuiGenerica.idxIdioma]), r);
				  cmdSalir.setEnabled(true);
				  cmdSalir.requestFocus();
				  cmdSalir.setFont(new Font(FUENTE, ESTILO, tamanoLetra));
				  cmdSalir.addActionListener(this);
				  cmdSalir.addKeyListener   (this);

			// Only the first two languages get a mnemonic; the third has none.
			if (GuiGenerica.idxIdioma==0)
				  cmdSalir.setMnemonic('S');
			else if (GuiGenerica.idxIdioma==1)
				  cmdSalir.setMnemonic('E');


	Dimension winDim = Toolkit.getDefaultToolkit().getScreenSize();
	Dimension origen = new Dimension(100, 100);
			  // Centers the 790x550 window: on a 1920x1080 screen, x = (1920 - 790) / 2 = 565 and
			  // y = (1080 - 550) / 2 = 265.
			  origen.width  = (winDim.width  - 790) / 2;
			  origen.height = (winDim.height - 550) / 2;
			  setBounds(origen.width, origen.height, 790, 550);
			  setResizable(true);
			  setVisible  (true);
}

/**
 * Every action closes the dialog; the command text is not checked.
 */
public void actionPerformed(ActionEvent ae)
{
	dispose();
}

/**
 * Builds a synthetic event from a throwaway button; since the command is ignored, any string
 * closes the dialog.
 */
public void presionarBoton(String boton)
{
	GuiBoton bto = new GuiBoton("bto");
	actionPerformed(new ActionEvent(bto, ActionEvent.ACTION_PERFORMED, boton));
	bto = null;
}

/**
 * Fires only while the close button, the one component with this listener, has keyboard focus.
 */
public void keyPressed (KeyEvent e)
{
		if (e.getKeyCode()==KeyEvent.VK_ENTER || e.getKeyCode()==KeyEvent.VK_ESCAPE)
			presionarBoton(GuiGenerica.BOT_GUI[8][GuiGenerica.idxIdioma]); //cmdSalir
}
public void keyTyped   (KeyEvent e)
{
}
public void keyReleased(KeyEvent e) { }
}
