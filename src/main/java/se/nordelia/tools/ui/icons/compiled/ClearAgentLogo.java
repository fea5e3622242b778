/*
 * Implements a Swing icon that draws a fixed vector logo from hard-coded path data. paintIcon
 * renders the drawing once into a cached ARGB image, scaled uniformly so the drawing's 156 by 132
 * unit extent fits inside the icon's width and height. Every later call just copies that image to
 * the requested position. The private static paint method fills the paths in a fixed order and
 * sets the colour only now and then, so the Graphics2D's current paint carries from one fill to
 * the next. Width and height are fixed at construction, so the cached image never needs
 * rebuilding.
 */
package se.nordelia.tools.ui.icons.compiled;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.geom.GeneralPath;
import java.awt.image.BufferedImage;
import java.util.LinkedList;

import javax.swing.Icon;

/**
 * The reported size is exactly the width and height given to the constructor, while the logo
 * inside keeps its own proportions, so one dimension may hold transparent space.
 */
public class ClearAgentLogo implements Icon {

    /**
     * Draws in the logo's own coordinate space, x from 517.3 to about 673.3 and y from about
     * 356.03 to 487.52, and applies no transform of its own, so the caller must set scale and
     * translation first. Each block builds one GeneralPath and fills it with whatever paint is
     * current. setPaint is called only four times, so moving a block across a setPaint call
     * changes its colour. Later fills cover earlier ones wherever they overlap.
     */
    private static void paint(Graphics2D g) {
        Shape shape = null;

        float origAlpha = 1.0f;

        new LinkedList<>();

        // The leftmost point of the whole drawing, x = 517.3, is on this path; that value is the
        // horizontal offset paintIcon translates away.
        shape = new GeneralPath();
        ((GeneralPath)shape).moveTo(525.959, 470.25);
        ((GeneralPath)shape).curveTo(528.38196, 470.25, 530.133, 471.02, 531.764, 472.48);
        ((GeneralPath)shape).curveTo(531.98, 472.67102, 531.98, 472.96002, 531.78796, 473.152);
        ((GeneralPath)shape).lineTo(530.324, 474.664);
        ((GeneralPath)shape).curveTo(530.15594, 474.855, 529.917, 474.855, 529.724, 474.664);
        ((GeneralPath)shape).curveTo(528.717, 473.777, 527.373, 473.25, 526.03, 473.25);
        ((GeneralPath)shape).curveTo(522.96, 473.25, 520.681, 475.816, 520.681, 478.836);
        ((GeneralPath)shape).curveTo(520.681, 481.836, 522.984, 484.379, 526.054, 484.379);
        ((GeneralPath)shape).curveTo(527.49304, 484.379, 528.71704, 483.828, 529.724, 483.012);
        ((GeneralPath)shape).curveTo(529.916, 482.844, 530.18, 482.867, 530.324, 483.012);
        ((GeneralPath)shape).lineTo(531.811, 484.547);
        ((GeneralPath)shape).curveTo(532.003, 484.715, 531.95496, 485.027, 531.78796, 485.195);
        ((GeneralPath)shape).curveTo(530.15594, 486.777, 528.094, 487.519, 525.959, 487.519);
        ((GeneralPath)shape).curveTo(521.161, 487.519, 517.3, 483.707, 517.3, 478.91);
        ((GeneralPath)shape).curveTo(517.3, 474.113, 521.161, 470.25, 525.959, 470.25);
        ((GeneralPath)shape).closePath();
        // This colour stays in effect for this fill and the next four, until the next setPaint
        // call.
        g.setPaint(new Color(0x414142));
        g.fill(shape);

        shape = new GeneralPath();
        ((GeneralPath)shape).moveTo(534.795, 470.945);
        ((GeneralPath)shape).curveTo(534.795, 470.707, 534.98596, 470.488, 535.251, 470.488);
        ((GeneralPath)shape).lineTo(537.457, 470.488);
        ((GeneralPath)shape).curveTo(537.69696, 470.488, 537.91296, 470.707, 537.91296, 470.945);
        ((GeneralPath)shape).lineTo(537.91296, 484.402);
        ((GeneralPath)shape).lineTo(544.029, 484.402);
        ((GeneralPath)shape).curveTo(544.294, 484.402, 544.485, 484.617, 544.485, 484.859);
        ((GeneralPath)shape).lineTo(544.485, 486.824);
        ((GeneralPath)shape).curveTo(544.485, 487.066, 544.294, 487.281, 544.029, 487.281);
        ((GeneralPath)shape).lineTo(535.251, 487.281);
        ((GeneralPath)shape).curveTo(534.98596, 487.281, 534.795, 487.066, 534.795, 486.824);
        ((GeneralPath)shape).lineTo(534.795, 470.945);
        ((GeneralPath)shape).closePath();
        g.fill(shape);

        shape = new GeneralPath();
        ((GeneralPath)shape).moveTo(546.915, 470.945);
        ((GeneralPath)shape).curveTo(546.915, 470.707, 547.10596, 470.488, 547.37, 470.488);
        ((GeneralPath)shape).lineTo(557.133, 470.488);
        ((GeneralPath)shape).curveTo(557.398, 470.488, 557.589, 470.707, 557.589, 470.945);
        ((GeneralPath)shape).lineTo(557.589, 472.914);
        ((GeneralPath)shape).curveTo(557.589, 473.152, 557.398, 473.367, 557.133, 473.367);
        ((GeneralPath)shape).lineTo(550.033, 473.367);
        ((GeneralPath)shape).lineTo(550.033, 477.301);
        ((GeneralPath)shape).lineTo(555.958, 477.301);
        ((GeneralPath)shape).curveTo(556.198, 477.301, 556.414, 477.52, 556.414, 477.758);
        ((GeneralPath)shape).lineTo(556.414, 479.75);
        ((GeneralPath)shape).curveTo(556.414, 480.012, 556.198, 480.203, 555.958, 480.203);
        ((GeneralPath)shape).lineTo(550.033, 480.203);
        ((GeneralPath)shape).lineTo(550.033, 484.402);
        ((GeneralPath)shape).lineTo(557.133, 484.402);
        ((GeneralPath)shape).curveTo(557.398, 484.402, 557.589, 484.617, 557.589, 484.859);
        ((GeneralPath)shape).lineTo(557.589, 486.824);
        ((GeneralPath)shape).curveTo(557.589, 487.066, 557.398, 487.281, 557.133, 487.281);
        ((GeneralPath)shape).lineTo(547.37, 487.281);
        ((GeneralPath)shape).curveTo(547.106, 487.281, 546.915, 487.066, 546.915, 486.824);
        ((GeneralPath)shape).lineTo(546.915, 470.945);
        ((GeneralPath)shape).closePath();
        g.fill(shape);

        // Two subpaths make this shape. The outline runs clockwise on screen and the inner
        // triangle after the second moveTo runs the other way. Under GeneralPath's default
        // non-zero winding rule, the triangle's interior therefore has winding count zero and is
        // left unfilled as a hole. Reversing the point order of either subpath would fill the hole
        // in.
        shape = new GeneralPath();
        ((GeneralPath)shape).moveTo(558.748, 486.656);
        ((GeneralPath)shape).lineTo(566.208, 470.515);
        ((GeneralPath)shape).curveTo(566.28, 470.37003, 566.4, 470.24902, 566.616, 470.24902);
        ((GeneralPath)shape).lineTo(566.85504, 470.24902);
        ((GeneralPath)shape).curveTo(567.09503, 470.24902, 567.19104, 470.37003, 567.26306, 470.515);
        ((GeneralPath)shape).lineTo(574.65106, 486.656);
        ((GeneralPath)shape).curveTo(574.79504, 486.96802, 574.6031, 487.281, 574.24304, 487.281);
        ((GeneralPath)shape).lineTo(572.15704, 487.281);
        ((GeneralPath)shape).curveTo(571.79706, 487.281, 571.629, 487.13602, 571.46106, 486.801);
        ((GeneralPath)shape).lineTo(570.2861, 484.211);
        ((GeneralPath)shape).lineTo(563.1141, 484.211);
        ((GeneralPath)shape).lineTo(561.93805, 486.801);
        ((GeneralPath)shape).curveTo(561.84204, 487.039, 561.62604, 487.281, 561.24304, 487.281);
        ((GeneralPath)shape).lineTo(559.15607, 487.281);
        ((GeneralPath)shape).curveTo(558.796, 487.281, 558.604, 486.969, 558.748, 486.656);
        ((GeneralPath)shape).closePath();
        ((GeneralPath)shape).moveTo(569.11, 481.547);
        ((GeneralPath)shape).lineTo(566.712, 476.27);
        ((GeneralPath)shape).lineTo(566.63995, 476.27);
        ((GeneralPath)shape).lineTo(564.28894, 481.547);
        ((GeneralPath)shape).lineTo(569.11, 481.547);
        ((GeneralPath)shape).closePath();
        g.fill(shape);

        // This uses the same hole technique: the inner rounded rectangle after the second moveTo
        // is traced opposite to the outer outline, so its area stays unfilled.
        shape = new GeneralPath();
        ((GeneralPath)shape).moveTo(576.771, 470.945);
        ((GeneralPath)shape).curveTo(576.771, 470.707, 576.962, 470.488, 577.227, 470.488);
        ((GeneralPath)shape).lineTo(584.086, 470.488);
        ((GeneralPath)shape).curveTo(586.965, 470.488, 589.315, 472.793, 589.315, 475.648);
        ((GeneralPath)shape).curveTo(589.315, 477.855, 587.852, 479.652, 585.766, 480.492);
        ((GeneralPath)shape).lineTo(589.05096, 486.586);
        ((GeneralPath)shape).curveTo(589.219, 486.898, 589.05096, 487.281, 588.64496, 487.281);
        ((GeneralPath)shape).lineTo(586.12494, 487.281);
        ((GeneralPath)shape).curveTo(585.9099, 487.281, 585.78894, 487.16, 585.74194, 487.066);
        ((GeneralPath)shape).lineTo(582.55096, 480.707);
        ((GeneralPath)shape).lineTo(579.889, 480.707);
        ((GeneralPath)shape).lineTo(579.889, 486.824);
        ((GeneralPath)shape).curveTo(579.889, 487.066, 579.672, 487.281, 579.43396, 487.281);
        ((GeneralPath)shape).lineTo(577.227, 487.281);
        ((GeneralPath)shape).curveTo(576.962, 487.281, 576.771, 487.066, 576.771, 486.824);
        ((GeneralPath)shape).lineTo(576.771, 470.945);
        ((GeneralPath)shape).closePath();
        ((GeneralPath)shape).moveTo(583.823, 478.141);
        ((GeneralPath)shape).curveTo(585.094, 478.141, 586.198, 477.039, 586.198, 475.69598);
        ((GeneralPath)shape).curveTo(586.198, 474.42297, 585.094, 473.36798, 583.823, 473.36798);
        ((GeneralPath)shape).lineTo(579.913, 473.36798);
        ((GeneralPath)shape).lineTo(579.913, 478.141);
        ((GeneralPath)shape).lineTo(583.823, 478.141);
        ((GeneralPath)shape).closePath();
        g.fill(shape);

        // This repeats the outline and hole of the earlier two-subpath shape, shifted about 37.63
        // units to the right. Only the colour change set just before its fill tells the two apart.
        shape = new GeneralPath();
        ((GeneralPath)shape).moveTo(596.38, 486.656);
        ((GeneralPath)shape).lineTo(603.838, 470.515);
        ((GeneralPath)shape).curveTo(603.912, 470.37003, 604.029, 470.24902, 604.248, 470.24902);
        ((GeneralPath)shape).lineTo(604.48596, 470.24902);
        ((GeneralPath)shape).curveTo(604.72394, 470.24902, 604.82196, 470.37003, 604.89197, 470.515);
        ((GeneralPath)shape).lineTo(612.28296, 486.656);
        ((GeneralPath)shape).curveTo(612.428, 486.96802, 612.23193, 487.281, 611.873, 487.281);
        ((GeneralPath)shape).lineTo(609.787, 487.281);
        ((GeneralPath)shape).curveTo(609.428, 487.281, 609.26, 487.13602, 609.092, 486.801);
        ((GeneralPath)shape).lineTo(607.91595, 484.211);
        ((GeneralPath)shape).lineTo(600.74396, 484.211);
        ((GeneralPath)shape).lineTo(599.56793, 486.801);
        ((GeneralPath)shape).curveTo(599.47394, 487.039, 599.2559, 487.281, 598.8729, 487.281);
        ((GeneralPath)shape).lineTo(596.7869, 487.281);
        ((GeneralPath)shape).curveTo(596.427, 487.281, 596.235, 486.969, 596.38, 486.656);
        ((GeneralPath)shape).closePath();
        ((GeneralPath)shape).moveTo(606.74, 481.547);
        ((GeneralPath)shape).lineTo(604.342, 476.27);
        ((GeneralPath)shape).lineTo(604.272, 476.27);
        ((GeneralPath)shape).lineTo(601.92, 481.547);
        ((GeneralPath)shape).lineTo(606.74, 481.547);
        ((GeneralPath)shape).closePath();
        // The second colour applies to this fill and the four after it, up to the next setPaint
        // call.
        g.setPaint(new Color(0x6f7072));
        g.fill(shape);

        // This is a single closed subpath, so unlike the shapes with inner holes it fills solid.
        // Its notch is made by the outline itself rather than by a second subpath.
        shape = new GeneralPath();
        ((GeneralPath)shape).moveTo(621.619, 470.25);
        ((GeneralPath)shape).curveTo(623.779, 470.25, 625.84204, 471.09, 627.474, 472.48);
        ((GeneralPath)shape).curveTo(627.665, 472.67102, 627.689, 472.96002, 627.497, 473.152);
        ((GeneralPath)shape).lineTo(626.00903, 474.711);
        ((GeneralPath)shape).curveTo(625.81805, 474.902, 625.603, 474.902, 625.38403, 474.711);
        ((GeneralPath)shape).curveTo(624.353, 473.801, 623.083, 473.32, 621.76306, 473.32);
        ((GeneralPath)shape).curveTo(618.7671, 473.32, 616.3921, 475.88602, 616.3921, 478.88602);
        ((GeneralPath)shape).curveTo(616.3921, 481.859, 618.7671, 484.37802, 621.7871, 484.37802);
        ((GeneralPath)shape).curveTo(623.1311, 484.37802, 624.1621, 483.96802, 624.6421, 483.77603);
        ((GeneralPath)shape).lineTo(624.6421, 481.73703);
        ((GeneralPath)shape).lineTo(622.72406, 481.73703);
        ((GeneralPath)shape).curveTo(622.45807, 481.73703, 622.2671, 481.54602, 622.2671, 481.30704);
        ((GeneralPath)shape).lineTo(622.2671, 479.41205);
        ((GeneralPath)shape).curveTo(622.2671, 479.14606, 622.45807, 478.95505, 622.72406, 478.95505);
        ((GeneralPath)shape).lineTo(627.32904, 478.95505);
        ((GeneralPath)shape).curveTo(627.567, 478.95505, 627.75903, 479.17004, 627.75903, 479.41205);
        ((GeneralPath)shape).lineTo(627.75903, 485.55304);
        ((GeneralPath)shape).curveTo(627.75903, 485.74405, 627.66504, 485.86505, 627.56805, 485.93604);
        ((GeneralPath)shape).curveTo(627.56805, 485.93604, 625.09906, 487.49503, 621.6191, 487.49503);
        ((GeneralPath)shape).curveTo(616.84607, 487.49503, 613.0101, 483.70602, 613.0101, 478.90903);
        ((GeneralPath)shape).curveTo(613.0101, 474.11203, 616.846, 470.25, 621.619, 470.25);
        ((GeneralPath)shape).closePath();
        g.fill(shape);

        // These coordinates match the third path shifted about 84.31 units right, with small
        // rounding differences in the last digits.
        shape = new GeneralPath();
        ((GeneralPath)shape).moveTo(631.225, 470.945);
        ((GeneralPath)shape).curveTo(631.225, 470.707, 631.41595, 470.488, 631.68195, 470.488);
        ((GeneralPath)shape).lineTo(641.444, 470.488);
        ((GeneralPath)shape).curveTo(641.70996, 470.488, 641.90094, 470.707, 641.90094, 470.945);
        ((GeneralPath)shape).lineTo(641.90094, 472.914);
        ((GeneralPath)shape).curveTo(641.90094, 473.152, 641.70996, 473.367, 641.444, 473.367);
        ((GeneralPath)shape).lineTo(634.342, 473.367);
        ((GeneralPath)shape).lineTo(634.342, 477.301);
        ((GeneralPath)shape).lineTo(640.268, 477.301);
        ((GeneralPath)shape).curveTo(640.51, 477.301, 640.725, 477.52, 640.725, 477.758);
        ((GeneralPath)shape).lineTo(640.725, 479.75);
        ((GeneralPath)shape).curveTo(640.725, 480.012, 640.50995, 480.203, 640.268, 480.203);
        ((GeneralPath)shape).lineTo(634.342, 480.203);
        ((GeneralPath)shape).lineTo(634.342, 484.402);
        ((GeneralPath)shape).lineTo(641.444, 484.402);
        ((GeneralPath)shape).curveTo(641.70996, 484.402, 641.90094, 484.617, 641.90094, 484.859);
        ((GeneralPath)shape).lineTo(641.90094, 486.824);
        ((GeneralPath)shape).curveTo(641.90094, 487.066, 641.70996, 487.281, 641.444, 487.281);
        ((GeneralPath)shape).lineTo(631.68195, 487.281);
        ((GeneralPath)shape).curveTo(631.41595, 487.281, 631.225, 487.066, 631.225, 486.824);
        ((GeneralPath)shape).lineTo(631.225, 470.945);
        ((GeneralPath)shape).closePath();
        g.fill(shape);

        // This is one closed subpath with no inner hole; the diagonal strokes are formed by the
        // outline's own line segments.
        shape = new GeneralPath();
        ((GeneralPath)shape).moveTo(645.049, 470.684);
        ((GeneralPath)shape).curveTo(645.049, 470.442, 645.26404, 470.25, 645.506, 470.25);
        ((GeneralPath)shape).lineTo(645.865, 470.25);
        ((GeneralPath)shape).curveTo(646.033, 470.25, 646.154, 470.297, 646.271, 470.418);
        ((GeneralPath)shape).lineTo(656.06, 480.852);
        ((GeneralPath)shape).lineTo(656.107, 480.852);
        ((GeneralPath)shape).lineTo(656.107, 470.94598);
        ((GeneralPath)shape).curveTo(656.107, 470.70798, 656.298, 470.48898, 656.56396, 470.48898);
        ((GeneralPath)shape).lineTo(658.77094, 470.48898);
        ((GeneralPath)shape).curveTo(659.0089, 470.48898, 659.22394, 470.70798, 659.22394, 470.94598);
        ((GeneralPath)shape).lineTo(659.22394, 487.09097);
        ((GeneralPath)shape).curveTo(659.22394, 487.32898, 659.0089, 487.52097, 658.77094, 487.52097);
        ((GeneralPath)shape).lineTo(658.43494, 487.52097);
        ((GeneralPath)shape).curveTo(658.2669, 487.52097, 658.14594, 487.47397, 658.02496, 487.35297);
        ((GeneralPath)shape).lineTo(648.193, 476.51297);
        ((GeneralPath)shape).lineTo(648.14197, 476.51297);
        ((GeneralPath)shape).lineTo(648.14197, 486.82498);
        ((GeneralPath)shape).curveTo(648.14197, 487.067, 647.951, 487.28198, 647.68896, 487.28198);
        ((GeneralPath)shape).lineTo(645.50494, 487.28198);
        ((GeneralPath)shape).curveTo(645.26294, 487.28198, 645.048, 487.067, 645.048, 486.82498);
        ((GeneralPath)shape).lineTo(645.048, 470.684);
        ((GeneralPath)shape).closePath();
        g.fill(shape);

        // The right edge of this path, x = 673.29, is the drawing's rightmost point. It makes the
        // width 673.29 - 517.3 = 155.99, which is the 156 used as the base width in paintIcon.
        shape = new GeneralPath();
        ((GeneralPath)shape).moveTo(666.025, 473.367);
        ((GeneralPath)shape).lineTo(662.353, 473.367);
        ((GeneralPath)shape).curveTo(662.091, 473.367, 661.89606, 473.152, 661.89606, 472.914);
        ((GeneralPath)shape).lineTo(661.89606, 470.945);
        ((GeneralPath)shape).curveTo(661.89606, 470.707, 662.09106, 470.488, 662.353, 470.488);
        ((GeneralPath)shape).lineTo(672.83704, 470.488);
        ((GeneralPath)shape).curveTo(673.09906, 470.488, 673.29004, 470.707, 673.29004, 470.945);
        ((GeneralPath)shape).lineTo(673.29004, 472.914);
        ((GeneralPath)shape).curveTo(673.29004, 473.152, 673.09906, 473.367, 672.83704, 473.367);
        ((GeneralPath)shape).lineTo(669.16504, 473.367);
        ((GeneralPath)shape).lineTo(669.16504, 486.824);
        ((GeneralPath)shape).curveTo(669.16504, 487.066, 668.95, 487.281, 668.70807, 487.281);
        ((GeneralPath)shape).lineTo(666.4781, 487.281);
        ((GeneralPath)shape).curveTo(666.2401, 487.281, 666.0251, 487.066, 666.0251, 486.824);
        ((GeneralPath)shape).lineTo(666.0251, 473.367);
        ((GeneralPath)shape).closePath();
        g.fill(shape);

        // This sliver's curves run out and back along almost the same line, so it is only about
        // 0.045 units tall and covers far less than a pixel at the default scale. Its y of about
        // 356.031 is the drawing's top edge, which the 356.03 translation moves to zero.
        shape = new GeneralPath();
        ((GeneralPath)shape).moveTo(617.408, 356.054);
        ((GeneralPath)shape).lineTo(617.408, 356.054);
        ((GeneralPath)shape).curveTo(612.76, 356.03098, 608.103, 356.07498, 603.455, 356.07397);
        ((GeneralPath)shape).curveTo(603.471, 356.07397, 603.486, 356.07397, 603.50604, 356.07397);
        ((GeneralPath)shape).curveTo(608.143, 356.075, 612.771, 356.032, 617.408, 356.054);
        ((GeneralPath)shape).closePath();
        // The third colour applies to this fill and the six after it, up to the next setPaint
        // call.
        g.setPaint(new Color(0x29754d));
        g.fill(shape);

        // The edge from (554.18, 382.488) to (573.091, 401.422) is shared with the next
        // multi-segment path. The edge from (598.83, 375.64) to (580.022, 356.744) is shared with
        // the final path. Because the neighbours meet along these seams, no gap opens between the
        // colours.
        shape = new GeneralPath();
        ((GeneralPath)shape).moveTo(598.83, 375.64);
        ((GeneralPath)shape).lineTo(580.02203, 356.74402);
        ((GeneralPath)shape).curveTo(576.99506, 359.72302, 573.997, 362.72803, 570.991, 365.73);
        ((GeneralPath)shape).curveTo(565.387, 371.316, 559.79004, 376.90802, 554.18005, 382.488);
        ((GeneralPath)shape).lineTo(573.09106, 401.422);
        ((GeneralPath)shape).curveTo(581.621, 392.878, 590.239, 384.247, 598.83, 375.64);
        ((GeneralPath)shape).closePath();
        g.fill(shape);

        // This tiny piece, and the two like it further on, repeat points from the top corner
        // traced by the final path around x 580 to 581.5, y 356.0 to 356.7. Each is under half a
        // unit across.
        shape = new GeneralPath();
        ((GeneralPath)shape).moveTo(580.505, 356.315);
        ((GeneralPath)shape).curveTo(580.613, 356.243, 580.741, 356.186, 580.877, 356.145);
        ((GeneralPath)shape).curveTo(580.744, 356.19, 580.618, 356.245, 580.505, 356.315);
        ((GeneralPath)shape).closePath();
        g.fill(shape);

        shape = new GeneralPath();
        ((GeneralPath)shape).moveTo(581.396, 356.044);
        ((GeneralPath)shape).curveTo(581.269, 356.044, 581.133, 356.071, 580.998, 356.108);
        ((GeneralPath)shape).curveTo(581.162, 356.071, 581.32996, 356.044, 581.48096, 356.044);
        ((GeneralPath)shape).curveTo(581.453, 356.044, 581.424, 356.044, 581.396, 356.044);
        ((GeneralPath)shape).closePath();
        g.fill(shape);

        // This lens-shaped piece goes out and back between (617.932, 393.399) and (618.588,
        // 392.737). Those are points the final path also passes through, so the piece adds
        // coverage only along that tiny span.
        shape = new GeneralPath();
        ((GeneralPath)shape).moveTo(617.932, 393.399);
        ((GeneralPath)shape).curveTo(618.155, 393.17798, 618.37, 392.961, 618.588, 392.737);
        ((GeneralPath)shape).curveTo(618.369, 392.96, 618.15, 393.179, 617.932, 393.399);
        ((GeneralPath)shape).lineTo(617.932, 393.399);
        ((GeneralPath)shape).closePath();
        g.fill(shape);

        shape = new GeneralPath();
        ((GeneralPath)shape).moveTo(580.268, 356.497);
        ((GeneralPath)shape).curveTo(580.198, 356.565, 580.13, 356.63602, 580.06104, 356.704);
        ((GeneralPath)shape).curveTo(580.143, 356.626, 580.244, 356.528, 580.32605, 356.452);
        ((GeneralPath)shape).curveTo(580.309, 356.468, 580.284, 356.479, 580.268, 356.497);
        ((GeneralPath)shape).closePath();
        g.fill(shape);

        // The corners (600.104, 428.465) and (618.954, 447.34) reappear in the next path's border,
        // so the two regions meet along a shared edge.
        shape = new GeneralPath();
        ((GeneralPath)shape).moveTo(600.104, 428.465);
        ((GeneralPath)shape).lineTo(618.954, 447.34);
        ((GeneralPath)shape).curveTo(624.358, 441.883, 629.782, 436.445, 635.20996, 431.012);
        ((GeneralPath)shape).curveTo(635.69794, 430.52, 636.24493, 430.094, 636.722, 429.68);
        ((GeneralPath)shape).curveTo(630.339, 423.305, 624.12, 417.093, 617.74896, 410.732);
        ((GeneralPath)shape).curveTo(611.857, 416.653, 605.941, 422.602, 600.104, 428.465);
        ((GeneralPath)shape).closePath();
        g.fill(shape);

        // The outline follows the seams shared with the neighbouring third-colour regions, through
        // (573.092, 401.42) and (554.181, 382.486), and then wraps around the lower part.
        shape = new GeneralPath();
        ((GeneralPath)shape).moveTo(589.743, 418.093);
        ((GeneralPath)shape).lineTo(579.998, 421.409);
        ((GeneralPath)shape).lineTo(583.30096, 411.641);
        ((GeneralPath)shape).lineTo(573.092, 401.41998);
        ((GeneralPath)shape).lineTo(554.18097, 382.486);
        ((GeneralPath)shape).curveTo(553.68896, 382.978, 553.44995, 383.50198, 553.45197, 384.248);
        ((GeneralPath)shape).curveTo(553.47894, 396.09, 553.47894, 407.92798, 553.44995, 419.76398);
        ((GeneralPath)shape).curveTo(553.44794, 420.61398, 553.74896, 421.166, 554.31696, 421.72498);
        ((GeneralPath)shape).curveTo(558.019, 425.386, 561.709, 429.06998, 565.39294, 432.753);
        ((GeneralPath)shape).curveTo(570.20496, 437.573, 575.00995, 442.39798, 579.80695, 447.233);
        ((GeneralPath)shape).curveTo(580.38794, 447.823, 581.0029, 448.077, 581.86694, 448.073);
        ((GeneralPath)shape).curveTo(593.61694, 448.046, 605.36993, 448.046, 617.11993, 448.073);
        ((GeneralPath)shape).curveTo(617.8859, 448.073, 618.4249, 447.862, 618.9539, 447.339);
        ((GeneralPath)shape).lineTo(600.10394, 428.464);
        ((GeneralPath)shape).lineTo(589.743, 418.093);
        ((GeneralPath)shape).closePath();
        // The fourth colour applies to this fill and to the final path; nothing after them changes
        // it.
        g.setPaint(new Color(0x5c9674));
        g.fill(shape);

        // This is the last and topmost fill. Its many very short curves near (580.0 to 581.5,
        // 356.0 to 356.7) trace a rounded corner where the small earlier pieces also sit. The
        // closing segment returns to (598.869, 375.675), beside the shared seam point (598.83,
        // 375.64).
        shape = new GeneralPath();
        ((GeneralPath)shape).moveTo(598.869, 375.675);
        ((GeneralPath)shape).curveTo(604.95703, 381.8, 611.08, 387.956, 617.203, 394.128);
        ((GeneralPath)shape).curveTo(617.443, 393.888, 617.689, 393.63998, 617.932, 393.399);
        ((GeneralPath)shape).curveTo(618.151, 393.17798, 618.37, 392.96, 618.588, 392.737);
        ((GeneralPath)shape).curveTo(624.541, 386.768, 630.922, 380.36, 636.721, 374.542);
        ((GeneralPath)shape).curveTo(635.825, 373.634, 634.951, 372.737, 634.073, 371.854);
        ((GeneralPath)shape).curveTo(628.977, 366.75, 623.884, 361.64502, 618.768, 356.569);
        ((GeneralPath)shape).curveTo(618.465, 356.266, 617.924, 356.057, 617.495, 356.053);
        ((GeneralPath)shape).curveTo(617.468, 356.053, 617.438, 356.053, 617.409, 356.053);
        ((GeneralPath)shape).curveTo(612.772, 356.032, 608.143, 356.074, 603.507, 356.073);
        ((GeneralPath)shape).curveTo(603.487, 356.073, 603.47205, 356.073, 603.456, 356.073);
        ((GeneralPath)shape).curveTo(596.131, 356.065, 588.81, 356.036, 581.483, 356.044);
        ((GeneralPath)shape).curveTo(581.483, 356.044, 581.483, 356.044, 581.482, 356.044);
        ((GeneralPath)shape).curveTo(581.331, 356.044, 581.163, 356.071, 580.999, 356.108);
        ((GeneralPath)shape).curveTo(580.956, 356.116, 580.92004, 356.133, 580.87805, 356.145);
        ((GeneralPath)shape).curveTo(580.74207, 356.18597, 580.6141, 356.24298, 580.50604, 356.315);
        ((GeneralPath)shape).curveTo(580.489, 356.327, 580.465, 356.329, 580.45, 356.34);
        ((GeneralPath)shape).curveTo(580.437, 356.352, 580.387, 356.395, 580.326, 356.451);
        ((GeneralPath)shape).curveTo(580.244, 356.52698, 580.143, 356.625, 580.061, 356.703);
        ((GeneralPath)shape).curveTo(580.048, 356.715, 580.032, 356.728, 580.01996, 356.74);
        ((GeneralPath)shape).lineTo(580.02295, 356.742);
        ((GeneralPath)shape).lineTo(598.83093, 375.638);
        ((GeneralPath)shape).lineTo(598.869, 375.675);
        ((GeneralPath)shape).closePath();
        // The fourth colour is still set on the Graphics2D after this fill. paintIcon disposes of
        // that context straight after, so the leftover paint never reaches other drawing.
        g.fill(shape);
    }

    @Override
    public int getIconHeight() {
        // This is the constructor's value unchanged; it does not depend on how much of the area
        // the logo fills.
        return height;
    }

    @Override
    public int getIconWidth() {
        // This is the constructor's value unchanged; paintIcon also uses it as the image width and
        // as the numerator of the horizontal scale factor.
        return width;
    }

    /**
     * Component c is never consulted, so the result depends only on this icon's size. Rendering
     * happens on the first call, and later calls only copy the cached image.
     */
    @Override
    public void paintIcon(Component c, Graphics g, int x, int y) {
        // Rendering happens once per instance. Width and height are only assigned in the
        // constructor, so the cached image always matches what getIconWidth and getIconHeight
        // report.
        if (image == null) {
            // A TYPE_INT_ARGB image starts fully transparent. Any area the logo does not cover
            // stays see-through, including the leftover strip when the icon's aspect ratio differs
            // from 156:132.
            image = new BufferedImage(getIconWidth(), getIconHeight(), BufferedImage.TYPE_INT_ARGB);

            // Scale the 156x132 base size to fit the requested size, keeping the aspect ratio
            double coef1 = (double)width / (double)156;
            double coef2 = (double)height / (double)132;
            // Taking the smaller factor keeps the whole logo inside the image. For example, 312 by
            // 132 gives coef1 = 2 and coef2 = 1, so coef = 1. The logo is then drawn 156 by 132 at
            // the left, and the right 156 columns stay transparent. A size of 78 by 66 gives 0.5
            // for both factors.
            double coef = Math.min(coef1, coef2);
            Graphics2D g2d = image.createGraphics();
            // Antialiasing smooths the many curved edges. It has to be set before paint runs,
            // because rendering hints only affect drawing done after they are set.
            g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                                 RenderingHints.VALUE_ANTIALIAS_ON);
            // Scale, then move the drawing's top-left corner (517.3, 356.03) to the image origin.
            g2d.scale(coef, coef);
            // Because translate comes after scale, the offset is applied in drawing units before
            // scaling, so a point p ends up at (p - (517.3, 356.03)) * coef. For example, the
            // first path's start (525.959, 470.25) lands at (8.659, 114.22) * coef.
            g2d.translate(-517.3, -356.03);
            // paint relies on the transform just set, because its coordinates are absolute and
            // would otherwise fall far outside the image.
            paint(g2d);
            // Disposing releases this image-only graphics context and discards the colour and
            // transform that paint left on it.
            g2d.dispose();
        }
        // A null observer is enough here because a BufferedImage is already fully available. The
        // image is drawn at its own size, so the icon covers exactly width by height pixels from
        // (x, y).
        g.drawImage(image, x, y, null);
    }

    public ClearAgentLogo() {
        // 156 by 132 makes both scale factors 1, so the logo is drawn at its native units.
        this(156, 132);
    }


    /**
     * Creates a new icon of the given size.
     */
    public ClearAgentLogo(int width, int height) {
        // The values are stored without checks and used both as the reported size and for scaling.
        // Zero or negative values first fail in paintIcon, where the BufferedImage constructor
        // rejects them with IllegalArgumentException.
        this.width = width;
        this.height = height;
    }

    private int width;
    private int height;
    /**
     * This is null until the first paintIcon call, then holds the rendered logo for the rest of
     * the icon's life; nothing resets it.
     */
    private BufferedImage image;
}
