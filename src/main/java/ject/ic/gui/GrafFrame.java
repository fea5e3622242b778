/*
 * Draws a pie chart of the rows in data, with a bar beside it for each row. Each row's slice is
 * its share of the summed sizes, and each bar shows the fraction used, computed as one minus free
 * divided by size. paint makes two passes over the rows. The first pass only sums the sizes. The
 * second pass draws a black shadow of each slice, bar and label, then the coloured version over
 * it, and moves the start angle on by the slice's arc. Vertical grid lines are drawn over all bars
 * at the end.
 */
package ject.ic.gui;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.util.Random;
import java.util.Vector;

import javax.swing.JFrame;

public class GrafFrame extends JFrame
{
    int numberOfElements;
    /**
     * Each element is a Vector of Strings: index 0 is the label, index 1 the total size and index
     * 2 the free amount. Indexes 1 and 2 go through Double.parseDouble, so text that is not a
     * number throws NumberFormatException from paint.
     */
    Vector data;
    Color[] colors;

    public GrafFrame(Vector new_data)
    {
        data = new_data;
        setSize(300, 300);
        setTitle("Graf Window");

        // Only the first ten rows get fixed colours. Rows from index 10 on get a random colour
        // drawn again on every paint, so their colour changes with each repaint.
        colors = new Color[10];
        colors[0] = Color.red;
        colors[1] = Color.blue;
        colors[2] = Color.green;
        colors[3] = Color.gray;
        colors[4] = Color.darkGray;
        colors[5] = Color.lightGray;
        colors[6] = Color.orange;
        colors[7] = Color.cyan;
        colors[8] = Color.magenta;
        colors[9] = Color.pink;

    }

    public void paint(Graphics g)
    {
        Graphics2D g2 = (Graphics2D) (g);
        g2.setRenderingHint(
                RenderingHints.KEY_ANTIALIASING,
                RenderingHints.VALUE_ANTIALIAS_ON);

        // The first pass sums the sizes so the second pass can divide by the total. If the total
        // is 0, the fractions come out NaN or infinite.
        double totalSize = 0.0;
        double temp_grad = 0.0;
        Random r = new Random();
        for (int x = 0; x < data.size(); x++)

        {
            Vector temp_v = (Vector) data.elementAt(x);
            Object temp_o = temp_v.elementAt(1);
            String temp_s = (String) temp_o;
            double temp_d = Double.parseDouble(temp_s);
            totalSize += temp_d;
        }


        for (int x = 0; x < data.size(); x++)
        {
            Vector temp_v = (Vector) data.elementAt(x);
            Object temp_o = temp_v.elementAt(1);
            String temp_s = (String) temp_o;
            Object temp_o2 = temp_v.elementAt(0);
            String temp_s2 = (String) temp_o2;
            Object temp_o3 = temp_v.elementAt(2);
            String temp_s3 = (String) temp_o3;


            double temp_d = Double.parseDouble(temp_s);
            // Example: sizes "30" and "90" give a total of 120, so the first slice is 0.25 of the
            // pie and temp_arc is 90 degrees.
            double temp_size = temp_d / totalSize;

            double free_space = Double.parseDouble(temp_s3);
            // Example: size 200 and free 50 give used = 0.75, which draws a bar three quarters
            // full labelled "75 %".
            double used = 1.0 - (free_space / temp_d);

            double temp_arc = temp_size * 360;

            // The slice is pushed 10 px out along its middle angle. With a start of 0 and an arc
            // of 90, the angle is 45 degrees and the slice moves about 7 px right and 7 px up; y
            // is subtracted because screen y grows downward.
            double temp_r = Math.toRadians(temp_grad + (temp_arc / 2));
            double temp_x = Math.cos(temp_r);
            double temp_y = Math.sin(temp_r);
            double k;
            k = 10.0;
            // The black slice at 58 instead of 50, and the black text and bar 1 px off, are drawn
            // before the coloured ones, so they show as drop shadows.
            g2.setColor(Color.black);
            g2.fillArc(
                    (int) (58 + k * temp_x),
                    (int) (58 - k * temp_y),
                    100,
                    100,
                    (int) temp_grad,
                    (int) (temp_arc));


            g2.setFont(new Font("sanserif", Font.BOLD, 16));
            // Row x uses a 20 px band starting at y = 50. The bar width is the frame width minus
            // 300, so it shrinks with the window; at width 680 the bar is 380 px.
            g2.drawRect(200, 50 + 20 * x, getWidth() - 300, 20);
            g2.fillRect(201, 55 + 20 * x, (int) ((used * (getWidth() - 298))), 12);
            g2.drawString((int) (used * 100) + " %", getWidth() - 76, 51 + 20 * x);
            g2.drawString(temp_s2, 221, 51 + 20 * x);

            if (x < 10)
                g2.setColor(colors[x]);
            else
                g2.setColor(new Color(r.nextInt(255), r.nextInt(255), r.nextInt(255)));


            g2.fillArc(
                    (int) (50 + k * temp_x),
                    (int) (50 - k * temp_y),
                    100,
                    100,
                    (int) temp_grad,
                    (int) (temp_arc));


            g2.setFont(new Font("sanserif", Font.BOLD, 16));
            g2.drawString(temp_s2, 220, 50 + 20 * x);
            g2.drawString((int) (used * 100) + " %", getWidth() - 75, 50 + 20 * x);
            g2.fillRect(201, 55 + 20 * x, (int) ((used * (getWidth() - 300))), 10);

            // The next slice starts where this one ended. fillArc takes int angles, so the
            // truncation can leave small gaps between slices.
            temp_grad += temp_arc;
        }

        g2.setColor(Color.black);
        // There are ten lines at tenths of the bar width, running the full height of all rows. The
        // division by 10 is integer, so a width of 680 gives 38 px spacing.
        for (int x = 0; x < 10; x++)
            g2.drawLine(200 + (getWidth() - 300) / 10 * x, 50, 200 + (getWidth() - 300) / 10 * x, 50 + 20 * data.size());


    }
}
