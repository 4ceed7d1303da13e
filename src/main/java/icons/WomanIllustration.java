package icons;

import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import app.theme.IconColors;

/**
 * Stateless holder for one fixed illustration. The private constructor means callers draw through
 * the shared instance only.
 */
public final class WomanIllustration {
   
   /**
    * Kept private so the only object of this type is the static instance at the bottom of the
    * class.
    */
   private WomanIllustration() {
   }
   
   // Fills each shape of the illustration, shifted by the given offset.
   public final void drawLogo(androidx.compose.ui.graphics.drawscope.DrawScope scope, IconColors colors, long offset) {
      // Every coordinate in this method is an absolute number plus a term from the offset.
      // F0.f_2.o(offset) goes onto the first value of each pair and F0.f_2.p(offset) onto the
      // second. Before that shift the figure spans x of about 651.46 to 872.18 and y of about
      // 109.66 to 327.86, roughly 221 by 218 units. Nothing subtracts that corner, so the shapes
      // keep those positions relative to whatever the offset adds. For example, if o(offset) gave
      // 10 and p(offset) gave -5, the first point 690.71,185.13 would land at 700.71,180.13.
      Path path0 = AndroidPath_androidKt.Path();
      path0.a();
      // The shape starts here. The last k call below ends on this same pair, 690.71,185.13. If you
      // move this start point, move that final endpoint with it, or the outline no longer comes
      // back to where it began before close().
      path0.j(F0.f_2.o(offset) + 690.71f, F0.f_2.p(offset) + 185.13f);
      path0.k(F0.f_2.o(offset) + 689.93f, F0.f_2.p(offset) + 188.77f, F0.f_2.o(offset) + 690.46f, F0.f_2.p(offset) + 192.79f, F0.f_2.o(offset) + 688.97f, F0.f_2.p(offset) + 196.27f);
      path0.k(F0.f_2.o(offset) + 686.4f, F0.f_2.p(offset) + 202.24f, F0.f_2.o(offset) + 677.42f, F0.f_2.p(offset) + 206.11f, F0.f_2.o(offset) + 673.6f, F0.f_2.p(offset) + 211.95f);
      path0.k(F0.f_2.o(offset) + 669.91f, F0.f_2.p(offset) + 217.6f, F0.f_2.o(offset) + 668.28f, F0.f_2.p(offset) + 222.73f, F0.f_2.o(offset) + 668.15f, F0.f_2.p(offset) + 229.35f);
      path0.k(F0.f_2.o(offset) + 668.08f, F0.f_2.p(offset) + 233.38f, F0.f_2.o(offset) + 668.81f, F0.f_2.p(offset) + 235.82f, F0.f_2.o(offset) + 670.06f, F0.f_2.p(offset) + 239.39f);
      path0.k(F0.f_2.o(offset) + 671.64f, F0.f_2.p(offset) + 243.89f, F0.f_2.o(offset) + 670.61f, F0.f_2.p(offset) + 249.07f, F0.f_2.o(offset) + 669.23f, F0.f_2.p(offset) + 253.49f);
      path0.k(F0.f_2.o(offset) + 667.45f, F0.f_2.p(offset) + 259.16f, F0.f_2.o(offset) + 664.62f, F0.f_2.p(offset) + 264.18f, F0.f_2.o(offset) + 663.58f, F0.f_2.p(offset) + 270.14f);
      path0.k(F0.f_2.o(offset) + 662.53f, F0.f_2.p(offset) + 276.15f, F0.f_2.o(offset) + 662.65f, F0.f_2.p(offset) + 282.37f, F0.f_2.o(offset) + 664.0f, F0.f_2.p(offset) + 288.33f);
      path0.k(F0.f_2.o(offset) + 664.46f, F0.f_2.p(offset) + 290.34f, F0.f_2.o(offset) + 665.06f, F0.f_2.p(offset) + 292.34f, F0.f_2.o(offset) + 666.04f, F0.f_2.p(offset) + 294.16f);
      path0.k(F0.f_2.o(offset) + 666.93f, F0.f_2.p(offset) + 295.81f, F0.f_2.o(offset) + 668.12f, F0.f_2.p(offset) + 297.28f, F0.f_2.o(offset) + 669.37f, F0.f_2.p(offset) + 298.68f);
      path0.k(F0.f_2.o(offset) + 671.75f, F0.f_2.p(offset) + 301.37f, F0.f_2.o(offset) + 674.4f, F0.f_2.p(offset) + 303.88f, F0.f_2.o(offset) + 677.51f, F0.f_2.p(offset) + 305.68f);
      path0.k(F0.f_2.o(offset) + 680.12f, F0.f_2.p(offset) + 307.19f, F0.f_2.o(offset) + 683.0f, F0.f_2.p(offset) + 308.17f, F0.f_2.o(offset) + 685.87f, F0.f_2.p(offset) + 309.14f);
      path0.k(F0.f_2.o(offset) + 688.21f, F0.f_2.p(offset) + 309.93f, F0.f_2.o(offset) + 690.56f, F0.f_2.p(offset) + 310.72f, F0.f_2.o(offset) + 692.95f, F0.f_2.p(offset) + 311.35f);
      path0.k(F0.f_2.o(offset) + 697.57f, F0.f_2.p(offset) + 312.56f, F0.f_2.o(offset) + 702.06f, F0.f_2.p(offset) + 312.56f, F0.f_2.o(offset) + 706.72f, F0.f_2.p(offset) + 313.01f);
      path0.k(F0.f_2.o(offset) + 711.69f, F0.f_2.p(offset) + 313.49f, F0.f_2.o(offset) + 716.69f, F0.f_2.p(offset) + 313.28f, F0.f_2.o(offset) + 721.67f, F0.f_2.p(offset) + 312.93f);
      path0.k(F0.f_2.o(offset) + 731.52f, F0.f_2.p(offset) + 312.25f, F0.f_2.o(offset) + 741.22f, F0.f_2.p(offset) + 310.85f, F0.f_2.o(offset) + 750.98f, F0.f_2.p(offset) + 309.4f);
      // This is the only step where the curve dips back above its neighbours, to 314.12 between
      // 309.4 and 312.52. Editing this call changes the outline along that edge.
      path0.k(F0.f_2.o(offset) + 752.37f, F0.f_2.p(offset) + 314.12f, F0.f_2.o(offset) + 766.62f, F0.f_2.p(offset) + 312.77f, F0.f_2.o(offset) + 770.43f, F0.f_2.p(offset) + 312.52f);
      path0.k(F0.f_2.o(offset) + 776.73f, F0.f_2.p(offset) + 312.11f, F0.f_2.o(offset) + 783.01f, F0.f_2.p(offset) + 310.53f, F0.f_2.o(offset) + 789.31f, F0.f_2.p(offset) + 310.5f);
      path0.k(F0.f_2.o(offset) + 795.52f, F0.f_2.p(offset) + 310.47f, F0.f_2.o(offset) + 801.48f, F0.f_2.p(offset) + 312.39f, F0.f_2.o(offset) + 807.49f, F0.f_2.p(offset) + 313.69f);
      path0.k(F0.f_2.o(offset) + 821.45f, F0.f_2.p(offset) + 316.68f, F0.f_2.o(offset) + 835.9f, F0.f_2.p(offset) + 316.23f, F0.f_2.o(offset) + 850.15f, F0.f_2.p(offset) + 315.42f);
      path0.k(F0.f_2.o(offset) + 854.27f, F0.f_2.p(offset) + 315.18f, F0.f_2.o(offset) + 858.56f, F0.f_2.p(offset) + 314.87f, F0.f_2.o(offset) + 862.14f, F0.f_2.p(offset) + 312.82f);
      path0.k(F0.f_2.o(offset) + 865.8f, F0.f_2.p(offset) + 310.71f, F0.f_2.o(offset) + 868.3f, F0.f_2.p(offset) + 306.99f, F0.f_2.o(offset) + 869.81f, F0.f_2.p(offset) + 303.04f);
      path0.k(F0.f_2.o(offset) + 871.64f, F0.f_2.p(offset) + 298.24f, F0.f_2.o(offset) + 872.18f, F0.f_2.p(offset) + 292.95f, F0.f_2.o(offset) + 871.34f, F0.f_2.p(offset) + 287.88f);
      path0.k(F0.f_2.o(offset) + 870.76f, F0.f_2.p(offset) + 284.31f, F0.f_2.o(offset) + 869.51f, F0.f_2.p(offset) + 280.88f, F0.f_2.o(offset) + 868.92f, F0.f_2.p(offset) + 277.31f);
      path0.k(F0.f_2.o(offset) + 867.93f, F0.f_2.p(offset) + 271.3f, F0.f_2.o(offset) + 868.83f, F0.f_2.p(offset) + 265.11f, F0.f_2.o(offset) + 868.09f, F0.f_2.p(offset) + 259.06f);
      path0.k(F0.f_2.o(offset) + 867.34f, F0.f_2.p(offset) + 253.02f, F0.f_2.o(offset) + 864.92f, F0.f_2.p(offset) + 247.18f, F0.f_2.o(offset) + 861.16f, F0.f_2.p(offset) + 242.38f);
      path0.k(F0.f_2.o(offset) + 857.02f, F0.f_2.p(offset) + 237.08f, F0.f_2.o(offset) + 851.3f, F0.f_2.p(offset) + 233.04f, F0.f_2.o(offset) + 847.85f, F0.f_2.p(offset) + 227.27f);
      path0.k(F0.f_2.o(offset) + 843.92f, F0.f_2.p(offset) + 220.72f, F0.f_2.o(offset) + 843.47f, F0.f_2.p(offset) + 212.88f, F0.f_2.o(offset) + 843.84f, F0.f_2.p(offset) + 205.44f);
      path0.k(F0.f_2.o(offset) + 844.18f, F0.f_2.p(offset) + 198.68f, F0.f_2.o(offset) + 847.12f, F0.f_2.p(offset) + 192.63f, F0.f_2.o(offset) + 848.48f, F0.f_2.p(offset) + 185.98f);
      path0.k(F0.f_2.o(offset) + 851.41f, F0.f_2.p(offset) + 171.59f, F0.f_2.o(offset) + 851.64f, F0.f_2.p(offset) + 156.7f, F0.f_2.o(offset) + 842.27f, F0.f_2.p(offset) + 144.51f);
      path0.k(F0.f_2.o(offset) + 840.27f, F0.f_2.p(offset) + 141.92f, F0.f_2.o(offset) + 836.7f, F0.f_2.p(offset) + 139.7f, F0.f_2.o(offset) + 834.17f, F0.f_2.p(offset) + 137.58f);
      path0.k(F0.f_2.o(offset) + 819.94f, F0.f_2.p(offset) + 125.7f, F0.f_2.o(offset) + 803.13f, F0.f_2.p(offset) + 115.02f, F0.f_2.o(offset) + 784.01f, F0.f_2.p(offset) + 114.68f);
      path0.k(F0.f_2.o(offset) + 781.63f, F0.f_2.p(offset) + 114.64f, F0.f_2.o(offset) + 774.0f, F0.f_2.p(offset) + 119.41f, F0.f_2.o(offset) + 771.62f, F0.f_2.p(offset) + 119.53f);
      path0.k(F0.f_2.o(offset) + 766.09f, F0.f_2.p(offset) + 119.82f, F0.f_2.o(offset) + 765.81f, F0.f_2.p(offset) + 115.81f, F0.f_2.o(offset) + 760.38f, F0.f_2.p(offset) + 116.97f);
      path0.k(F0.f_2.o(offset) + 742.74f, F0.f_2.p(offset) + 120.75f, F0.f_2.o(offset) + 726.1f, F0.f_2.p(offset) + 129.16f, F0.f_2.o(offset) + 713.5f, F0.f_2.p(offset) + 142.13f);
      // The final endpoint repeats the start point of path0 exactly, so close() adds no extra
      // length to this outline.
      path0.k(F0.f_2.o(offset) + 702.05f, F0.f_2.p(offset) + 153.93f, F0.f_2.o(offset) + 694.12f, F0.f_2.p(offset) + 169.06f, F0.f_2.o(offset) + 690.71f, F0.f_2.p(offset) + 185.13f);
      path0.close();
      // All seven fills pass the same trailing arguments after the colour: 0.0f, null, null, 0,
      // 60, null. Only scope, the path and the colour differ between them. Changing these values
      // on one call alone makes that shape behave differently from the other six.
      androidx.compose.ui.graphics.drawscope.DrawScope.X0(scope, path0, colors.primary(), 0.0f, null, null, 0, 60, null);
      Path path1 = AndroidPath_androidKt.Path();
      path1.a();
      // Each shape gets its own path object from AndroidPath_androidKt.Path(). No path is reused after it has been
      // handed to androidx.compose.ui.graphics.drawscope.DrawScope.X0.
      path1.j(F0.f_2.o(offset) + 747.98f, F0.f_2.p(offset) + 204.18f);
      path1.k(F0.f_2.o(offset) + 750.0f, F0.f_2.p(offset) + 201.94f, F0.f_2.o(offset) + 750.75f, F0.f_2.p(offset) + 198.42f, F0.f_2.o(offset) + 752.09f, F0.f_2.p(offset) + 195.54f);
      path1.k(F0.f_2.o(offset) + 754.91f, F0.f_2.p(offset) + 189.49f, F0.f_2.o(offset) + 760.91f, F0.f_2.p(offset) + 185.71f, F0.f_2.o(offset) + 765.86f, F0.f_2.p(offset) + 181.24f);
      path1.k(F0.f_2.o(offset) + 773.23f, F0.f_2.p(offset) + 174.56f, F0.f_2.o(offset) + 778.62f, F0.f_2.p(offset) + 165.72f, F0.f_2.o(offset) + 781.19f, F0.f_2.p(offset) + 156.12f);
      path1.k(F0.f_2.o(offset) + 788.53f, F0.f_2.p(offset) + 157.37f, F0.f_2.o(offset) + 792.73f, F0.f_2.p(offset) + 157.78f, F0.f_2.o(offset) + 798.46f, F0.f_2.p(offset) + 162.71f);
      path1.k(F0.f_2.o(offset) + 809.45f, F0.f_2.p(offset) + 172.15f, F0.f_2.o(offset) + 822.95f, F0.f_2.p(offset) + 178.64f, F0.f_2.o(offset) + 837.19f, F0.f_2.p(offset) + 181.32f);
      path1.k(F0.f_2.o(offset) + 853.96f, F0.f_2.p(offset) + 184.48f, F0.f_2.o(offset) + 844.74f, F0.f_2.p(offset) + 215.11f, F0.f_2.o(offset) + 843.99f, F0.f_2.p(offset) + 227.35f);
      path1.k(F0.f_2.o(offset) + 843.81f, F0.f_2.p(offset) + 230.28f, F0.f_2.o(offset) + 843.78f, F0.f_2.p(offset) + 233.05f, F0.f_2.o(offset) + 843.93f, F0.f_2.p(offset) + 235.94f);
      path1.k(F0.f_2.o(offset) + 844.08f, F0.f_2.p(offset) + 238.72f, F0.f_2.o(offset) + 842.95f, F0.f_2.p(offset) + 241.45f, F0.f_2.o(offset) + 841.95f, F0.f_2.p(offset) + 244.03f);
      path1.k(F0.f_2.o(offset) + 839.73f, F0.f_2.p(offset) + 249.73f, F0.f_2.o(offset) + 836.54f, F0.f_2.p(offset) + 255.07f, F0.f_2.o(offset) + 832.55f, F0.f_2.p(offset) + 259.72f);
      path1.k(F0.f_2.o(offset) + 829.9f, F0.f_2.p(offset) + 262.82f, F0.f_2.o(offset) + 826.84f, F0.f_2.p(offset) + 265.69f, F0.f_2.o(offset) + 825.15f, F0.f_2.p(offset) + 269.4f);
      path1.k(F0.f_2.o(offset) + 823.32f, F0.f_2.p(offset) + 273.43f, F0.f_2.o(offset) + 823.33f, F0.f_2.p(offset) + 277.93f, F0.f_2.o(offset) + 822.95f, F0.f_2.p(offset) + 282.26f);
      path1.k(F0.f_2.o(offset) + 822.57f, F0.f_2.p(offset) + 286.65f, F0.f_2.o(offset) + 821.34f, F0.f_2.p(offset) + 290.84f, F0.f_2.o(offset) + 820.76f, F0.f_2.p(offset) + 295.2f);
      // This endpoint, 812.71,320.09, is also the end of a segment in path3. Keep the two equal
      // when editing so the outlines still meet there.
      path1.k(F0.f_2.o(offset) + 819.52f, F0.f_2.p(offset) + 304.56f, F0.f_2.o(offset) + 815.29f, F0.f_2.p(offset) + 319.56f, F0.f_2.o(offset) + 812.71f, F0.f_2.p(offset) + 320.09f);
      path1.k(F0.f_2.o(offset) + 801.66f, F0.f_2.p(offset) + 322.39f, F0.f_2.o(offset) + 793.42f, F0.f_2.p(offset) + 327.86f, F0.f_2.o(offset) + 782.52f, F0.f_2.p(offset) + 327.48f);
      path1.k(F0.f_2.o(offset) + 769.08f, F0.f_2.p(offset) + 327.0f, F0.f_2.o(offset) + 750.92f, F0.f_2.p(offset) + 322.86f, F0.f_2.o(offset) + 738.89f, F0.f_2.p(offset) + 316.85f);
      path1.k(F0.f_2.o(offset) + 745.55f, F0.f_2.p(offset) + 300.38f, F0.f_2.o(offset) + 747.72f, F0.f_2.p(offset) + 286.8f, F0.f_2.o(offset) + 745.77f, F0.f_2.p(offset) + 269.53f);
      // This endpoint, 740.23,241.05, also appears in path2. Move both together to keep the shapes
      // touching at that point.
      path1.k(F0.f_2.o(offset) + 744.84f, F0.f_2.p(offset) + 261.26f, F0.f_2.o(offset) + 743.46f, F0.f_2.p(offset) + 248.92f, F0.f_2.o(offset) + 740.23f, F0.f_2.p(offset) + 241.05f);
      path1.k(F0.f_2.o(offset) + 737.54f, F0.f_2.p(offset) + 234.5f, F0.f_2.o(offset) + 723.19f, F0.f_2.p(offset) + 207.88f, F0.f_2.o(offset) + 738.65f, F0.f_2.p(offset) + 206.58f);
      path1.k(F0.f_2.o(offset) + 741.13f, F0.f_2.p(offset) + 206.37f, F0.f_2.o(offset) + 743.77f, F0.f_2.p(offset) + 206.79f, F0.f_2.o(offset) + 746.0f, F0.f_2.p(offset) + 205.7f);
      path1.k(F0.f_2.o(offset) + 746.78f, F0.f_2.p(offset) + 205.31f, F0.f_2.o(offset) + 747.43f, F0.f_2.p(offset) + 204.79f, F0.f_2.o(offset) + 747.98f, F0.f_2.p(offset) + 204.18f);
      path1.close();
      // path1 is the only shape filled with the secondary colour.
      androidx.compose.ui.graphics.drawscope.DrawScope.X0(scope, path1, colors.secondary(), 0.0f, null, null, 0, 60, null);
      Path path2 = AndroidPath_androidKt.Path();
      path2.a();
      // path2 starts about 1.6 units from path1's start, 747.98,204.18, but not on it. Only its
      // point 740.23,241.05 is shared exactly.
      path2.j(F0.f_2.o(offset) + 747.95f, F0.f_2.p(offset) + 205.78f);
      path2.k(F0.f_2.o(offset) + 747.85f, F0.f_2.p(offset) + 205.53f, F0.f_2.o(offset) + 747.73f, F0.f_2.p(offset) + 205.28f, F0.f_2.o(offset) + 747.58f, F0.f_2.p(offset) + 205.06f);
      path2.k(F0.f_2.o(offset) + 747.04f, F0.f_2.p(offset) + 204.24f, F0.f_2.o(offset) + 746.21f, F0.f_2.p(offset) + 203.64f, F0.f_2.o(offset) + 745.38f, F0.f_2.p(offset) + 203.1f);
      path2.k(F0.f_2.o(offset) + 742.22f, F0.f_2.p(offset) + 201.03f, F0.f_2.o(offset) + 739.17f, F0.f_2.p(offset) + 199.11f, F0.f_2.o(offset) + 735.3f, F0.f_2.p(offset) + 199.87f);
      path2.k(F0.f_2.o(offset) + 732.0f, F0.f_2.p(offset) + 200.53f, F0.f_2.o(offset) + 728.19f, F0.f_2.p(offset) + 203.03f, F0.f_2.o(offset) + 726.22f, F0.f_2.p(offset) + 205.8f);
      path2.k(F0.f_2.o(offset) + 723.73f, F0.f_2.p(offset) + 209.28f, F0.f_2.o(offset) + 723.63f, F0.f_2.p(offset) + 215.36f, F0.f_2.o(offset) + 724.3f, F0.f_2.p(offset) + 219.39f);
      path2.k(F0.f_2.o(offset) + 725.12f, F0.f_2.p(offset) + 224.29f, F0.f_2.o(offset) + 727.56f, F0.f_2.p(offset) + 228.91f, F0.f_2.o(offset) + 731.16f, F0.f_2.p(offset) + 232.34f);
      // This endpoint is shared with path1. Editing it alone separates the two outlines at that
      // spot.
      path2.k(F0.f_2.o(offset) + 734.21f, F0.f_2.p(offset) + 235.25f, F0.f_2.o(offset) + 738.12f, F0.f_2.p(offset) + 237.4f, F0.f_2.o(offset) + 740.23f, F0.f_2.p(offset) + 241.05f);
      path2.k(F0.f_2.o(offset) + 740.37f, F0.f_2.p(offset) + 241.3f, F0.f_2.o(offset) + 741.78f, F0.f_2.p(offset) + 239.09f, F0.f_2.o(offset) + 741.86f, F0.f_2.p(offset) + 238.92f);
      path2.k(F0.f_2.o(offset) + 742.35f, F0.f_2.p(offset) + 237.92f, F0.f_2.o(offset) + 742.63f, F0.f_2.p(offset) + 236.94f, F0.f_2.o(offset) + 742.57f, F0.f_2.p(offset) + 235.81f);
      path2.k(F0.f_2.o(offset) + 742.12f, F0.f_2.p(offset) + 227.59f, F0.f_2.o(offset) + 733.18f, F0.f_2.p(offset) + 222.79f, F0.f_2.o(offset) + 732.74f, F0.f_2.p(offset) + 214.51f);
      path2.k(F0.f_2.o(offset) + 732.59f, F0.f_2.p(offset) + 211.81f, F0.f_2.o(offset) + 733.73f, F0.f_2.p(offset) + 208.73f, F0.f_2.o(offset) + 736.28f, F0.f_2.p(offset) + 207.85f);
      path2.k(F0.f_2.o(offset) + 738.68f, F0.f_2.p(offset) + 207.03f, F0.f_2.o(offset) + 741.19f, F0.f_2.p(offset) + 208.42f, F0.f_2.o(offset) + 743.65f, F0.f_2.p(offset) + 209.01f);
      path2.k(F0.f_2.o(offset) + 745.18f, F0.f_2.p(offset) + 209.38f, F0.f_2.o(offset) + 747.13f, F0.f_2.p(offset) + 209.26f, F0.f_2.o(offset) + 747.87f, F0.f_2.p(offset) + 207.87f);
      path2.k(F0.f_2.o(offset) + 748.22f, F0.f_2.p(offset) + 207.24f, F0.f_2.o(offset) + 748.19f, F0.f_2.p(offset) + 206.47f, F0.f_2.o(offset) + 747.95f, F0.f_2.p(offset) + 205.78f);
      path2.close();
      // The tertiary colour is used by three shapes: path2, path3 and path4. Changing the colour
      // role here and not on the other two splits them visually.
      androidx.compose.ui.graphics.drawscope.DrawScope.X0(scope, path2, colors.tertiary(), 0.0f, null, null, 0, 60, null);
      Path path3 = AndroidPath_androidKt.Path();
      path3.a();
      // path3 begins and ends at 847.85,185.57, and the last k call returns there before close().
      path3.j(F0.f_2.o(offset) + 847.85f, F0.f_2.p(offset) + 185.57f);
      path3.k(F0.f_2.o(offset) + 845.46f, F0.f_2.p(offset) + 186.35f, F0.f_2.o(offset) + 842.75f, F0.f_2.p(offset) + 186.58f, F0.f_2.o(offset) + 841.37f, F0.f_2.p(offset) + 188.59f);
      path3.k(F0.f_2.o(offset) + 840.73f, F0.f_2.p(offset) + 189.54f, F0.f_2.o(offset) + 840.52f, F0.f_2.p(offset) + 190.71f, F0.f_2.o(offset) + 840.33f, F0.f_2.p(offset) + 191.84f);
      path3.k(F0.f_2.o(offset) + 839.53f, F0.f_2.p(offset) + 196.64f, F0.f_2.o(offset) + 838.45f, F0.f_2.p(offset) + 201.38f, F0.f_2.o(offset) + 837.99f, F0.f_2.p(offset) + 206.22f);
      path3.k(F0.f_2.o(offset) + 837.51f, F0.f_2.p(offset) + 211.2f, F0.f_2.o(offset) + 837.33f, F0.f_2.p(offset) + 216.2f, F0.f_2.o(offset) + 837.08f, F0.f_2.p(offset) + 221.19f);
      path3.k(F0.f_2.o(offset) + 836.57f, F0.f_2.p(offset) + 231.43f, F0.f_2.o(offset) + 835.67f, F0.f_2.p(offset) + 241.86f, F0.f_2.o(offset) + 831.27f, F0.f_2.p(offset) + 251.34f);
      path3.k(F0.f_2.o(offset) + 829.11f, F0.f_2.p(offset) + 255.99f, F0.f_2.o(offset) + 826.06f, F0.f_2.p(offset) + 260.25f, F0.f_2.o(offset) + 822.3f, F0.f_2.p(offset) + 263.75f);
      path3.k(F0.f_2.o(offset) + 820.55f, F0.f_2.p(offset) + 265.38f, F0.f_2.o(offset) + 818.54f, F0.f_2.p(offset) + 266.4f, F0.f_2.o(offset) + 816.63f, F0.f_2.p(offset) + 267.79f);
      path3.k(F0.f_2.o(offset) + 814.43f, F0.f_2.p(offset) + 269.39f, F0.f_2.o(offset) + 811.89f, F0.f_2.p(offset) + 270.47f, F0.f_2.o(offset) + 809.27f, F0.f_2.p(offset) + 271.15f);
      path3.k(F0.f_2.o(offset) + 805.7f, F0.f_2.p(offset) + 272.07f, F0.f_2.o(offset) + 801.98f, F0.f_2.p(offset) + 272.27f, F0.f_2.o(offset) + 798.29f, F0.f_2.p(offset) + 272.3f);
      path3.k(F0.f_2.o(offset) + 797.09f, F0.f_2.p(offset) + 272.31f, F0.f_2.o(offset) + 795.84f, F0.f_2.p(offset) + 272.31f, F0.f_2.o(offset) + 794.74f, F0.f_2.p(offset) + 272.81f);
      path3.k(F0.f_2.o(offset) + 793.64f, F0.f_2.p(offset) + 273.3f, F0.f_2.o(offset) + 792.72f, F0.f_2.p(offset) + 274.43f, F0.f_2.o(offset) + 792.89f, F0.f_2.p(offset) + 275.63f);
      path3.k(F0.f_2.o(offset) + 793.12f, F0.f_2.p(offset) + 277.22f, F0.f_2.o(offset) + 794.96f, F0.f_2.p(offset) + 277.96f, F0.f_2.o(offset) + 796.53f, F0.f_2.p(offset) + 278.3f);
      path3.k(F0.f_2.o(offset) + 800.7f, F0.f_2.p(offset) + 279.2f, F0.f_2.o(offset) + 806.81f, F0.f_2.p(offset) + 277.46f, F0.f_2.o(offset) + 810.4f, F0.f_2.p(offset) + 278.6f);
      path3.k(F0.f_2.o(offset) + 814.45f, F0.f_2.p(offset) + 279.88f, F0.f_2.o(offset) + 813.38f, F0.f_2.p(offset) + 281.72f, F0.f_2.o(offset) + 813.28f, F0.f_2.p(offset) + 286.65f);
      // This endpoint matches path1's 812.71,320.09. The next call then moves outward from it.
      path3.k(F0.f_2.o(offset) + 813.05f, F0.f_2.p(offset) + 297.09f, F0.f_2.o(offset) + 812.96f, F0.f_2.p(offset) + 309.65f, F0.f_2.o(offset) + 812.71f, F0.f_2.p(offset) + 320.09f);
      path3.k(F0.f_2.o(offset) + 815.15f, F0.f_2.p(offset) + 319.53f, F0.f_2.o(offset) + 821.66f, F0.f_2.p(offset) + 316.91f, F0.f_2.o(offset) + 821.74f, F0.f_2.p(offset) + 315.78f);
      path3.k(F0.f_2.o(offset) + 822.35f, F0.f_2.p(offset) + 306.33f, F0.f_2.o(offset) + 823.15f, F0.f_2.p(offset) + 295.67f, F0.f_2.o(offset) + 823.77f, F0.f_2.p(offset) + 286.21f);
      path3.k(F0.f_2.o(offset) + 823.99f, F0.f_2.p(offset) + 282.84f, F0.f_2.o(offset) + 824.24f, F0.f_2.p(offset) + 279.36f, F0.f_2.o(offset) + 825.75f, F0.f_2.p(offset) + 276.34f);
      path3.k(F0.f_2.o(offset) + 828.09f, F0.f_2.p(offset) + 271.67f, F0.f_2.o(offset) + 832.82f, F0.f_2.p(offset) + 269.05f, F0.f_2.o(offset) + 835.81f, F0.f_2.p(offset) + 264.91f);
      path3.k(F0.f_2.o(offset) + 838.75f, F0.f_2.p(offset) + 260.84f, F0.f_2.o(offset) + 841.35f, F0.f_2.p(offset) + 255.32f, F0.f_2.o(offset) + 842.94f, F0.f_2.p(offset) + 250.57f);
      path3.k(F0.f_2.o(offset) + 846.76f, F0.f_2.p(offset) + 239.13f, F0.f_2.o(offset) + 845.2f, F0.f_2.p(offset) + 226.92f, F0.f_2.o(offset) + 846.18f, F0.f_2.p(offset) + 215.11f);
      // Here the second control pair and the endpoint are the same point, 850.15,184.46.
      path3.k(F0.f_2.o(offset) + 846.41f, F0.f_2.p(offset) + 212.45f, F0.f_2.o(offset) + 849.44f, F0.f_2.p(offset) + 184.46f, F0.f_2.o(offset) + 850.15f, F0.f_2.p(offset) + 184.46f);
      path3.k(F0.f_2.o(offset) + 849.46f, F0.f_2.p(offset) + 184.96f, F0.f_2.o(offset) + 848.67f, F0.f_2.p(offset) + 185.3f, F0.f_2.o(offset) + 847.85f, F0.f_2.p(offset) + 185.57f);
      path3.close();
      androidx.compose.ui.graphics.drawscope.DrawScope.X0(scope, path3, colors.tertiary(), 0.0f, null, null, 0, 60, null);
      Path path4 = AndroidPath_androidKt.Path();
      path4.a();
      // path4 is the smallest outline, with five segments between x 733.52 and 748.15. It starts
      // and ends at 743.45,314.05.
      path4.j(F0.f_2.o(offset) + 743.45f, F0.f_2.p(offset) + 314.05f);
      path4.k(F0.f_2.o(offset) + 739.86f, F0.f_2.p(offset) + 313.84f, F0.f_2.o(offset) + 736.34f, F0.f_2.p(offset) + 312.5f, F0.f_2.o(offset) + 733.52f, F0.f_2.p(offset) + 310.26f);
      path4.k(F0.f_2.o(offset) + 736.41f, F0.f_2.p(offset) + 302.39f, F0.f_2.o(offset) + 738.6f, F0.f_2.p(offset) + 294.25f, F0.f_2.o(offset) + 740.07f, F0.f_2.p(offset) + 285.99f);
      path4.k(F0.f_2.o(offset) + 741.51f, F0.f_2.p(offset) + 277.84f, F0.f_2.o(offset) + 742.92f, F0.f_2.p(offset) + 265.11f, F0.f_2.o(offset) + 744.17f, F0.f_2.p(offset) + 257.04f);
      path4.k(F0.f_2.o(offset) + 746.76f, F0.f_2.p(offset) + 264.38f, F0.f_2.o(offset) + 748.09f, F0.f_2.p(offset) + 282.5f, F0.f_2.o(offset) + 748.13f, F0.f_2.p(offset) + 286.98f);
      path4.k(F0.f_2.o(offset) + 748.15f, F0.f_2.p(offset) + 289.57f, F0.f_2.o(offset) + 746.48f, F0.f_2.p(offset) + 314.23f, F0.f_2.o(offset) + 743.45f, F0.f_2.p(offset) + 314.05f);
      path4.close();
      androidx.compose.ui.graphics.drawscope.DrawScope.X0(scope, path4, colors.tertiary(), 0.0f, null, null, 0, 60, null);
      Path path5 = AndroidPath_androidKt.Path();
      path5.a();
      // path5 is the only shape using the accent colour. Its start and end point is 662.68,307.46.
      path5.j(F0.f_2.o(offset) + 662.68f, F0.f_2.p(offset) + 307.46f);
      path5.k(F0.f_2.o(offset) + 657.49f, F0.f_2.p(offset) + 302.6f, F0.f_2.o(offset) + 654.01f, F0.f_2.p(offset) + 295.55f, F0.f_2.o(offset) + 652.81f, F0.f_2.p(offset) + 288.44f);
      path5.k(F0.f_2.o(offset) + 651.82f, F0.f_2.p(offset) + 282.58f, F0.f_2.o(offset) + 651.46f, F0.f_2.p(offset) + 276.0f, F0.f_2.o(offset) + 653.13f, F0.f_2.p(offset) + 270.32f);
      path5.k(F0.f_2.o(offset) + 655.14f, F0.f_2.p(offset) + 263.5f, F0.f_2.o(offset) + 656.38f, F0.f_2.p(offset) + 256.53f, F0.f_2.o(offset) + 656.54f, F0.f_2.p(offset) + 249.41f);
      path5.k(F0.f_2.o(offset) + 656.72f, F0.f_2.p(offset) + 241.74f, F0.f_2.o(offset) + 655.74f, F0.f_2.p(offset) + 233.98f, F0.f_2.o(offset) + 657.08f, F0.f_2.p(offset) + 226.43f);
      path5.k(F0.f_2.o(offset) + 658.34f, F0.f_2.p(offset) + 219.29f, F0.f_2.o(offset) + 661.7f, F0.f_2.p(offset) + 212.54f, F0.f_2.o(offset) + 666.62f, F0.f_2.p(offset) + 207.22f);
      path5.k(F0.f_2.o(offset) + 670.78f, F0.f_2.p(offset) + 202.72f, F0.f_2.o(offset) + 676.02f, F0.f_2.p(offset) + 199.25f, F0.f_2.o(offset) + 679.74f, F0.f_2.p(offset) + 194.38f);
      path5.k(F0.f_2.o(offset) + 684.71f, F0.f_2.p(offset) + 187.89f, F0.f_2.o(offset) + 686.51f, F0.f_2.p(offset) + 179.61f, F0.f_2.o(offset) + 689.33f, F0.f_2.p(offset) + 171.94f);
      path5.k(F0.f_2.o(offset) + 695.56f, F0.f_2.p(offset) + 154.97f, F0.f_2.o(offset) + 707.94f, F0.f_2.p(offset) + 139.84f, F0.f_2.o(offset) + 722.25f, F0.f_2.p(offset) + 128.95f);
      path5.k(F0.f_2.o(offset) + 729.96f, F0.f_2.p(offset) + 123.08f, F0.f_2.o(offset) + 736.1f, F0.f_2.p(offset) + 119.44f, F0.f_2.o(offset) + 745.58f, F0.f_2.p(offset) + 117.15f);
      path5.k(F0.f_2.o(offset) + 754.4f, F0.f_2.p(offset) + 115.03f, F0.f_2.o(offset) + 763.28f, F0.f_2.p(offset) + 116.02f, F0.f_2.o(offset) + 772.04f, F0.f_2.p(offset) + 113.57f);
      path5.k(F0.f_2.o(offset) + 776.97f, F0.f_2.p(offset) + 112.19f, F0.f_2.o(offset) + 781.88f, F0.f_2.p(offset) + 110.54f, F0.f_2.o(offset) + 786.98f, F0.f_2.p(offset) + 110.1f);
      path5.k(F0.f_2.o(offset) + 792.08f, F0.f_2.p(offset) + 109.66f, F0.f_2.o(offset) + 797.53f, F0.f_2.p(offset) + 110.58f, F0.f_2.o(offset) + 801.48f, F0.f_2.p(offset) + 113.85f);
      // The curve turns back here, from 801.48,113.85 toward smaller x. The following calls run
      // back across the top before heading down the left side.
      path5.k(F0.f_2.o(offset) + 796.95f, F0.f_2.p(offset) + 112.54f, F0.f_2.o(offset) + 792.2f, F0.f_2.p(offset) + 114.7f, F0.f_2.o(offset) + 788.12f, F0.f_2.p(offset) + 117.04f);
      path5.k(F0.f_2.o(offset) + 785.76f, F0.f_2.p(offset) + 118.4f, F0.f_2.o(offset) + 782.66f, F0.f_2.p(offset) + 120.82f, F0.f_2.o(offset) + 779.92f, F0.f_2.p(offset) + 121.0f);
      path5.k(F0.f_2.o(offset) + 778.31f, F0.f_2.p(offset) + 121.1f, F0.f_2.o(offset) + 776.43f, F0.f_2.p(offset) + 120.53f, F0.f_2.o(offset) + 774.8f, F0.f_2.p(offset) + 120.41f);
      path5.k(F0.f_2.o(offset) + 773.1f, F0.f_2.p(offset) + 120.29f, F0.f_2.o(offset) + 771.39f, F0.f_2.p(offset) + 120.23f, F0.f_2.o(offset) + 769.69f, F0.f_2.p(offset) + 120.25f);
      path5.k(F0.f_2.o(offset) + 763.2f, F0.f_2.p(offset) + 120.32f, F0.f_2.o(offset) + 756.64f, F0.f_2.p(offset) + 121.48f, F0.f_2.o(offset) + 750.56f, F0.f_2.p(offset) + 123.48f);
      path5.k(F0.f_2.o(offset) + 742.23f, F0.f_2.p(offset) + 126.22f, F0.f_2.o(offset) + 734.32f, F0.f_2.p(offset) + 130.31f, F0.f_2.o(offset) + 727.33f, F0.f_2.p(offset) + 135.63f);
      path5.k(F0.f_2.o(offset) + 712.56f, F0.f_2.p(offset) + 146.87f, F0.f_2.o(offset) + 701.83f, F0.f_2.p(offset) + 163.73f, F0.f_2.o(offset) + 697.89f, F0.f_2.p(offset) + 181.88f);
      path5.k(F0.f_2.o(offset) + 697.13f, F0.f_2.p(offset) + 185.37f, F0.f_2.o(offset) + 697.09f, F0.f_2.p(offset) + 188.78f, F0.f_2.o(offset) + 695.69f, F0.f_2.p(offset) + 192.13f);
      path5.k(F0.f_2.o(offset) + 694.37f, F0.f_2.p(offset) + 195.29f, F0.f_2.o(offset) + 692.39f, F0.f_2.p(offset) + 198.16f, F0.f_2.o(offset) + 690.1f, F0.f_2.p(offset) + 200.69f);
      path5.k(F0.f_2.o(offset) + 684.1f, F0.f_2.p(offset) + 207.3f, F0.f_2.o(offset) + 675.47f, F0.f_2.p(offset) + 211.14f, F0.f_2.o(offset) + 671.79f, F0.f_2.p(offset) + 219.69f);
      path5.k(F0.f_2.o(offset) + 668.59f, F0.f_2.p(offset) + 227.12f, F0.f_2.o(offset) + 669.18f, F0.f_2.p(offset) + 233.01f, F0.f_2.o(offset) + 671.07f, F0.f_2.p(offset) + 240.4f);
      path5.k(F0.f_2.o(offset) + 673.19f, F0.f_2.p(offset) + 248.65f, F0.f_2.o(offset) + 673.19f, F0.f_2.p(offset) + 257.45f, F0.f_2.o(offset) + 670.98f, F0.f_2.p(offset) + 265.68f);
      path5.k(F0.f_2.o(offset) + 669.42f, F0.f_2.p(offset) + 271.53f, F0.f_2.o(offset) + 666.77f, F0.f_2.p(offset) + 277.25f, F0.f_2.o(offset) + 667.02f, F0.f_2.p(offset) + 283.3f);
      path5.k(F0.f_2.o(offset) + 667.35f, F0.f_2.p(offset) + 291.35f, F0.f_2.o(offset) + 672.94f, F0.f_2.p(offset) + 298.44f, F0.f_2.o(offset) + 679.77f, F0.f_2.p(offset) + 302.72f);
      path5.k(F0.f_2.o(offset) + 687.15f, F0.f_2.p(offset) + 307.34f, F0.f_2.o(offset) + 695.67f, F0.f_2.p(offset) + 308.75f, F0.f_2.o(offset) + 703.44f, F0.f_2.p(offset) + 312.38f);
      path5.k(F0.f_2.o(offset) + 696.84f, F0.f_2.p(offset) + 313.08f, F0.f_2.o(offset) + 690.22f, F0.f_2.p(offset) + 313.57f, F0.f_2.o(offset) + 683.59f, F0.f_2.p(offset) + 313.84f);
      path5.k(F0.f_2.o(offset) + 680.37f, F0.f_2.p(offset) + 313.98f, F0.f_2.o(offset) + 677.1f, F0.f_2.p(offset) + 314.06f, F0.f_2.o(offset) + 673.94f, F0.f_2.p(offset) + 313.43f);
      path5.k(F0.f_2.o(offset) + 669.63f, F0.f_2.p(offset) + 312.56f, F0.f_2.o(offset) + 665.84f, F0.f_2.p(offset) + 310.42f, F0.f_2.o(offset) + 662.68f, F0.f_2.p(offset) + 307.46f);
      path5.close();
      // Filled with colors.accent(). No other path in this method reads that colour.
      androidx.compose.ui.graphics.drawscope.DrawScope.X0(scope, path5, colors.accent(), 0.0f, null, null, 0, 60, null);
      Path path6 = AndroidPath_androidKt.Path();
      path6.a();
      // path6 starts at 781.53,156.64, close to path1's endpoint 781.19,156.12 but not equal to
      // it. The two shapes are separate outlines, not joined ones.
      path6.j(F0.f_2.o(offset) + 781.53f, F0.f_2.p(offset) + 156.64f);
      path6.k(F0.f_2.o(offset) + 778.71f, F0.f_2.p(offset) + 149.73f, F0.f_2.o(offset) + 777.99f, F0.f_2.p(offset) + 142.08f, F0.f_2.o(offset) + 775.06f, F0.f_2.p(offset) + 135.28f);
      path6.k(F0.f_2.o(offset) + 774.29f, F0.f_2.p(offset) + 133.51f, F0.f_2.o(offset) + 773.2f, F0.f_2.p(offset) + 131.9f, F0.f_2.o(offset) + 772.47f, F0.f_2.p(offset) + 130.1f);
      path6.k(F0.f_2.o(offset) + 770.81f, F0.f_2.p(offset) + 125.96f, F0.f_2.o(offset) + 762.21f, F0.f_2.p(offset) + 120.63f, F0.f_2.o(offset) + 766.66f, F0.f_2.p(offset) + 120.36f);
      path6.k(F0.f_2.o(offset) + 772.82f, F0.f_2.p(offset) + 120.0f, F0.f_2.o(offset) + 777.94f, F0.f_2.p(offset) + 116.07f, F0.f_2.o(offset) + 780.26f, F0.f_2.p(offset) + 114.68f);
      path6.k(F0.f_2.o(offset) + 786.21f, F0.f_2.p(offset) + 111.13f, F0.f_2.o(offset) + 790.44f, F0.f_2.p(offset) + 110.41f, F0.f_2.o(offset) + 795.98f, F0.f_2.p(offset) + 110.94f);
      path6.k(F0.f_2.o(offset) + 806.34f, F0.f_2.p(offset) + 111.95f, F0.f_2.o(offset) + 817.33f, F0.f_2.p(offset) + 117.4f, F0.f_2.o(offset) + 825.64f, F0.f_2.p(offset) + 125.23f);
      path6.k(F0.f_2.o(offset) + 834.6f, F0.f_2.p(offset) + 133.67f, F0.f_2.o(offset) + 843.07f, F0.f_2.p(offset) + 142.82f, F0.f_2.o(offset) + 849.14f, F0.f_2.p(offset) + 153.53f);
      path6.k(F0.f_2.o(offset) + 855.22f, F0.f_2.p(offset) + 164.23f, F0.f_2.o(offset) + 861.37f, F0.f_2.p(offset) + 174.81f, F0.f_2.o(offset) + 857.34f, F0.f_2.p(offset) + 186.44f);
      path6.k(F0.f_2.o(offset) + 855.64f, F0.f_2.p(offset) + 191.33f, F0.f_2.o(offset) + 851.96f, F0.f_2.p(offset) + 195.02f, F0.f_2.o(offset) + 848.35f, F0.f_2.p(offset) + 195.74f);
      path6.k(F0.f_2.o(offset) + 835.35f, F0.f_2.p(offset) + 198.35f, F0.f_2.o(offset) + 820.78f, F0.f_2.p(offset) + 186.94f, F0.f_2.o(offset) + 809.49f, F0.f_2.p(offset) + 179.98f);
      path6.k(F0.f_2.o(offset) + 800.82f, F0.f_2.p(offset) + 174.65f, F0.f_2.o(offset) + 785.55f, F0.f_2.p(offset) + 166.48f, F0.f_2.o(offset) + 781.53f, F0.f_2.p(offset) + 156.64f);
      path6.close();
      // The primary colour is used twice, for path0 first and for path6 last. Every colour is read
      // from colors again at each fill call rather than held in a local.
      androidx.compose.ui.graphics.drawscope.DrawScope.X0(scope, path6, colors.primary(), 0.0f, null, null, 0, 60, null);
   }
   
   /**
    * The one shared object. drawLogo keeps no state between calls, so concurrent callers with
    * different scope, colors and offset arguments do not affect each other through this instance.
    */
   public static final WomanIllustration instance = new WomanIllustration();
}
