/*
 * Renders a 3D pie chart with JFreeChart once, in the constructor, and exposes the result as an
 * ImageIcon. The constructor stores its arguments, builds the dataset from the label and value
 * arrays, configures the plot, then draws a buffered image at the requested size. getImage returns
 * that stored image.
 */
package Graficos;

import java.awt.Image;

import javax.swing.ImageIcon;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.plot.PiePlot3D;
import org.jfree.data.general.DefaultPieDataset;
import org.jfree.data.general.PieDataset;
import org.jfree.util.Rotation;

public class Torta3D extends ImageIcon {
    private String tituloGrafico = "";
    private String[] etiquetasGrafico;
    private String[] valoresGrafico;
    private int anguloRotacionGrafico = 0;
    private int anchoGrafico = 100;
    private int altoGrafico = 100;
    private boolean verEtiquetasGrafico = false;
    private Image imagen;

    public Torta3D(String tituloGrafico, String[] etiquetas, String[] valores, int ancho, int alto, int anguloRotacion, boolean verEtiquetas){
        this.tituloGrafico = tituloGrafico;
        this.etiquetasGrafico = etiquetas;
        this.valoresGrafico = valores;
        this.anchoGrafico = ancho;
        this.altoGrafico = alto;
        this.anguloRotacionGrafico = anguloRotacion;
        this.verEtiquetasGrafico = verEtiquetas;
        JFreeChart chart = createChart(crearDatosGrafico());
        chart.setTitle(tituloGrafico);
        imagen = chart.createBufferedImage(this.anchoGrafico, this.altoGrafico);
        super.setImage(imagen);
    }

    private PieDataset crearDatosGrafico() {
        DefaultPieDataset result = new DefaultPieDataset();
        // One slice per label; with labels {"A","B"} and values {"3","x"}, A gets 3 and B gets 0.
        for(int i=0;i < etiquetasGrafico.length;i++){
            double valor=0;
            // A null array, null entry, unparseable text or a values array shorter than the labels
            // all leave the slice at 0, since the index error is caught too.
            try{if(this.valoresGrafico != null && this.valoresGrafico[i]!=null){valor=Double.parseDouble(this.valoresGrafico[i]);}}catch(Exception e){}
            result.setValue(this.etiquetasGrafico[i], valor);
        }
        return result;
    }

    private JFreeChart createChart(PieDataset dataset) {
        JFreeChart chart = ChartFactory.createPieChart3D(
             this.tituloGrafico,  // Titulo del Grafico
             dataset,             // datos del grafico
             true,                // incluir la leyenda
             true,
             false);

        PiePlot3D plot = (PiePlot3D) chart.getPlot();
        // The start angle is in degrees and slices are laid out clockwise from it; alpha 0.5 draws
        // them semi-transparent.
        plot.setStartAngle(this.anguloRotacionGrafico);
        plot.setDirection(Rotation.CLOCKWISE);
        plot.setForegroundAlpha(0.5f);
        plot.setNoDataMessage("Sin datos para mostrar");

        // A null label generator hides the slice labels; the legend still names each slice.
        if(!this.verEtiquetasGrafico)
            plot.setLabelGenerator(null);

        return chart;

    }
     @Override
     public Image getImage(){return imagen;}
}
