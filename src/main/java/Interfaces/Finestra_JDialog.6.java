package Interfaces;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Toolkit;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.awt.event.KeyListener;
import java.beans.PropertyChangeListener;
import java.util.HashMap;
import java.util.Iterator;
import javax.swing.ImageIcon;
import javax.swing.JDialog;

public class Finestra_JDialog extends JDialog implements ActionListener, FocusListener, ItemListener, KeyListener, PropertyChangeListener {

    public Finestra_JDialog finestra = null;
    public int id = 0;
    GridBagConstraints[] r = new GridBagConstraints[5];
    public GuiBoton cmdCan;
    public GuiBoton cmdSal;
    public GuiBoton cmdAgr;
    public GuiBoton cmdMod;
    public GuiBoton cmdEli;
    public GuiBoton cmdTod;
    public GuiBoton cmdGua;
    public GuiBoton cmdInicio;
    public GuiBoton cmdAnterior;
    public GuiBoton cmdPosterior;
    public GuiBoton cmdFin;
    public GuiBoton cmdCopiar;
    /**
     * Contiene el tipo de botones a cargar
     */
    private int tipoBotonera = 0;
    /**
     * Contiene el titulo de la pantalla
     */
    private String titulo = "";
    /**
     * Contiene los elementos que estan agregados a la interface
     */
    private HashMap<String, Object> objetos = new HashMap<String, Object>();
    /**
     * Contine las llamadas a los eventos de las clases con los objetos
     */
    private HashMap<String, Object[]> acciones = new HashMap<String, Object[]>();
    /**
     * Contine las acciones de las botonera
     */
    private HashMap<String, Object[]> accionesBotonera = new HashMap<String, Object[]>();
    /**
     * Indica la cantidad de scrolls de la interface para ajustar la ventana
     */
    private int cantidadScrolls = 0;
    /**
     * Indica la holgura a ssumbar al tamano del los scrools
     */
    private int holguraScrolls = 5;
    /**
     * Indica la maxima cantidad de scrolls considerados
     */
    private int maxCantScrollsXsolapa = 3;
    public boolean agrega;

    public void setBotonesListener(int idBoton, String clase, String metodo, Object argumento) {
        Object[] args = {clase, metodo, argumento};
        // The key is taken from BOT_GUI indexed by button and by this window's id. The stored
        // array holds class name, method name and argument, in that order, and a later call with
        // the same key replaces the earlier one.
        getAccionesBotonera().put(String.valueOf(BOT_GUI[idBoton][id]), args);
    }// setBotonesListener(int idBoton, String clase, String metodo, Object argumento)

    public void presionarAgregar() {
        // Any exception, such as a null button for a button set that lacks it, is swallowed. In
        // that case the steps after the failing line, including setting agrega and the focus, are
        // skipped.
        try {
            cmdGua.setEnabled(true);
            cmdCan.setEnabled(true);
            cmdAgr.setEnabled(false);
            cmdMod.setEnabled(false);
            cmdEli.setEnabled(false);
            cmdTod.setEnabled(false);
            cmdSal.setEnabled(false);
            // cmdCopiar is only touched for button set 12, so it may be null for the other button
            // sets.
            if (tipoBotonera == 12) {
                cmdCopiar.setEnabled(false);
            }
            cmdInicio.setEnabled(false);
            cmdAnterior.setEnabled(false);
            cmdPosterior.setEnabled(false);
            cmdFin.setEnabled(false);
            // Marks the form as adding a new record until some other code resets the flag.
            agrega = true;
            setCajaTxtFoco(0);
        } catch (Exception e) {
        }
    }//presionarAgregar()

    /**
     * Define los valoeres para ubicar el objeto en la interface
     */
    public void definirParametrosObjeto(int panel, int cooX, int cooY, int ancho, int alto) {
        // panel must be between 0 and 4, and r[panel] must already be created, because the array
        // starts out holding only nulls.
        r[panel].gridx = cooX; // posicion de la celda en X
        r[panel].gridy = cooY; // posicion de la celda en Y
        r[panel].gridwidth = ancho;
        r[panel].gridheight = alto;
    }

    /**
     * Permiti ajustar el tamano de la ventana con el del los componentes
     * agregados
     */
    public void ajustarVentana() {
        // pack() must run first so that getPreferredSize reflects the components already added.
        pack();
        // The scroll count is capped in place at maxCantScrollsXsolapa, so the stored value itself
        // shrinks and later calls see the capped count.
        if (cantidadScrolls > maxCantScrollsXsolapa) {
            cantidadScrolls = maxCantScrollsXsolapa;
        }
        // The slack is added on top of the packed size. With 5 scrolls capped to 3 and a slack of
        // 5, both width and height grow by 15 pixels.
        int nuevoAncho = this.getPreferredSize().width + cantidadScrolls * holguraScrolls;
        int nuevoAlto = this.getPreferredSize().height + cantidadScrolls * holguraScrolls;
        // The minimum size is set to the same value as the size, so the user cannot shrink the
        // window below the adjusted size.
        this.setMinimumSize(new Dimension(nuevoAncho, nuevoAlto));
        this.setSize(new Dimension(nuevoAncho, nuevoAlto));
    }

    /**
     * Permiti ajustar el tamano de la ventana con el del los componentes
     * agregados
     */
    public void ajustarVentana(int ancho, int alto) {
        // pack() lays out the components, and the explicit size given next then replaces the
        // packed size.
        pack();
        this.setMinimumSize(new Dimension(ancho, alto));
        this.setSize(new Dimension(ancho, alto));
    }//ajustarVentana(int ancho, int alto)

    /**
     * Centra la la interface
     */
    public void centrarVentana() {
        Dimension winDim = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension diaDim = this.getSize();
        Dimension ventana = new Dimension(100, 100);

        // If the window is larger than the screen the difference is negative, and the window is
        // placed partly off screen at the top left.
        ventana.width = (winDim.width - diaDim.width) / 2;
        ventana.height = (winDim.height - diaDim.height) / 2;
        this.setLocation(ventana.width, ventana.height);
    }//centrarVentana()

    /**
     * Centra la la interface
     * @param winDim D Demensiones de la pantlla donde se centra la ventana
     */
    public void centrarVentana(Dimension winDim) {
        Dimension diaDim = this.getSize();
        Dimension ventana = new Dimension(100, 100);
        ventana.width = (winDim.width - diaDim.width) / 2;
        ventana.height = (winDim.height - diaDim.height) / 2;
        this.setLocation(ventana.width, ventana.height);
    }//centrarVentana(Dimension winDim)

    /**
     * Obtiene el titulo de la ventana
     * @return String Cadea con el titulo de la ventana
     */
    public String getTitulo() {
        return titulo;
    }

    /**
     * Carga el titulo de la ventana
     */
    public void setTitulo(String titulo) {
        this.titulo = titulo;
        this.setTitle(titulo);
    }

    /**
     * Carga el icono
     */
    public void setIcono(ImageIcon icono) {
        if (icono != null) {
            this.setIconImage(icono.getImage());
        }
    }

    /**
     * Elimina todos los elemntos del formulario
     */
    @Override
    public void dispose() {
        // After dispose the component and action maps are null; getAcciones, getAccionesBotonera
        // and vaciarInterface must not be called on a disposed window.
        objetos = null;
        acciones = null;
        accionesBotonera = null;
        finestra = null;
        super.dispose();
        // super.dispose() runs before removeAll(), so the native window is released first and the
        // child components are detached afterwards; the maps are nulled beforehand, so any later
        // call that reads them fails.
        removeAll();
        System.gc();
    }

    /**
     * Obtiene las accion de los objetos de la interface
     * @return HashMap Objetos con los listener de cada interface
     */
    public HashMap<String, Object[]> getAcciones() {
        return acciones;
    }//getAcciones()

    /**
     * Setea las accion de los objetos de la interface
     */
    public void setAcciones(HashMap<String, Object[]> acciones) {
        this.acciones = acciones;
    } // setAcciones(HashMap<String, Object[]> acciones)

    /**
     * Obtiene las accion de los botones de la interface
     * @return HashMap Objetos con los listener de la botonera interface
     */
    public HashMap<String, Object[]> getAccionesBotonera() {
        return accionesBotonera;
    }//getAccionesBotonera()

    /**
     * Setea las accion de los botones de la interface
     */
    public void setAccionesBotonera(HashMap<String, Object[]> accionesBotonera) {
        this.accionesBotonera = accionesBotonera;
    } // setAccionesBotonera(HashMap<String, Object[]> accionesBotonera)

    /**
     * Mueve la interface como si fuera un error
     */
    public void errorEnInterface() {
        int tiempoDeEspera = 5;
        int iteracciones = 5;
        int pixeles = 8;

        // The loop runs iteracciones + 1 times because of <=. Each pass moves the window 8 pixels
        // down and right and then back, so it ends where it started. It sleeps on the calling
        // thread, blocking the event thread for about 60 ms when called from a listener.
        for (int i = 0; i <= iteracciones; i++) {
            this.setLocation(this.getLocation().x + pixeles, this.getLocation().y + pixeles);
            try {
                Thread.sleep(tiempoDeEspera);
            } catch (Exception e) {
            }
            this.setLocation(this.getLocation().x - pixeles, this.getLocation().y - pixeles);
            try {
                Thread.sleep(tiempoDeEspera);
            } catch (Exception e) {
            }
        }//for(int i=0;i<=iteracciones;i++)
    }// errorEnInterface()

    /**
     * Limipa los objetos de la interface
     */
    public void vaciarInterface() {
        Iterator it = objetos.keySet().iterator();
        while (it.hasNext()) {
            Object obj = objetos.get(it.next());
            if (obj instanceof GuiTextField) {
                ((GuiTextField) obj).setText("");
            } else if (obj instanceof GuiTextArea) {
                ((GuiTextArea) obj).setText("");
            } else if (obj instanceof GuiCombo) {
                // Index 0 fails on an empty combo, and that exception is ignored so that clearing
                // continues with the other components.
                try {
                    ((GuiCombo) obj).setSelectedIndex(0);
                } catch (Exception e) {
                }
            } else if (obj instanceof GuiCheckBox) {
                ((GuiCheckBox) obj).setSelected(false);
            } else if (obj instanceof Tabla) {
                ((Tabla) obj).vaciarOptimizado();
            }
        }//while(it.hasNext())
    }//vaciarInterface()

    public int indiceAgrega = 0;

}//Finestra_JDialog extends JDialog implements ActionListener, FocusListener,ItemListener,KeyListener,PropertyChangeListener
