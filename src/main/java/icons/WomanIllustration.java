/*
 * Builds seven closed outlines, path0 through path6, from fixed coordinates plus terms taken from
 * the caller's offset, and passes each one with a color from an IconColors to DrawScope.X0 on the
 * caller's scope. The class keeps no state of its own: the constructor is private and the static
 * instance field is how callers reach drawLogo. Inside drawLogo every outline follows the same
 * sequence: a fresh Path, then a, then one j, then a run of k calls, then close, then X0. The
 * seven blocks run one after another with no branches or loops.
 */
package icons;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import app.theme.IconColors;

/**
 * Final, and the static instance is its only field, so drawLogo reads nothing from the object it
 * is called on.
 */
public final class WomanIllustration {
   
   /**
    * Private, so the static instance field is the only object of this type that code outside the
    * class can obtain; drawLogo reads no instance state, so a second object would build exactly
    * the same coordinates.
    */
   private WomanIllustration() {
   }
   
   // Fills each shape of the illustration, shifted by the given offset.
   public final void drawLogo(androidx.compose.ui.graphics.drawscope.DrawScope scope, IconColors colors, long offset) {
      // Every coordinate in this method is an absolute number plus a term from the offset.
      // Offset.o(offset) goes onto the first value of each pair and Offset.p(offset) onto the
      // second. Before that shift the figure spans x of about 651.46 to 872.18 and y of about
      // 109.66 to 327.86, roughly 221 by 218 units. Nothing subtracts that corner, so the shapes
      // keep those positions relative to whatever the offset adds. For example, if o(offset) gave
      // 10 and p(offset) gave -5, the first point 690.71,185.13 would land at 700.71,180.13.
      Path path0 = AndroidPath_androidKt.Path();
      // a is called on every new Path before its j call. All seven blocks keep that order, so a
      // new shape added to the method matches the others only if it copies the whole sequence
      // rather than opening with k.
      path0.a();
      // Starting pair of path0. The third pair of its last k call is this same pair,
      // 690.71,185.13, so the outline ends where it began before close is reached; editing this
      // pair alone would put the two out of step. Offset.o and Offset.p are evaluated afresh for
      // every pair and never held in a local: 7 j calls plus 138 k calls of three pairs each gives
      // 421 calls to each per drawLogo.
      path0.j(Offset.o(offset) + 690.71f, Offset.p(offset) + 185.13f);
      // Each k call takes six floats, read as three pairs in order. path0 has thirty-five such
      // calls, the longest run of any shape in the method.
      path0.k(Offset.o(offset) + 689.93f, Offset.p(offset) + 188.77f, Offset.o(offset) + 690.46f, Offset.p(offset) + 192.79f, Offset.o(offset) + 688.97f, Offset.p(offset) + 196.27f);
      path0.k(Offset.o(offset) + 686.4f, Offset.p(offset) + 202.24f, Offset.o(offset) + 677.42f, Offset.p(offset) + 206.11f, Offset.o(offset) + 673.6f, Offset.p(offset) + 211.95f);
      path0.k(Offset.o(offset) + 669.91f, Offset.p(offset) + 217.6f, Offset.o(offset) + 668.28f, Offset.p(offset) + 222.73f, Offset.o(offset) + 668.15f, Offset.p(offset) + 229.35f);
      path0.k(Offset.o(offset) + 668.08f, Offset.p(offset) + 233.38f, Offset.o(offset) + 668.81f, Offset.p(offset) + 235.82f, Offset.o(offset) + 670.06f, Offset.p(offset) + 239.39f);
      path0.k(Offset.o(offset) + 671.64f, Offset.p(offset) + 243.89f, Offset.o(offset) + 670.61f, Offset.p(offset) + 249.07f, Offset.o(offset) + 669.23f, Offset.p(offset) + 253.49f);
      path0.k(Offset.o(offset) + 667.45f, Offset.p(offset) + 259.16f, Offset.o(offset) + 664.62f, Offset.p(offset) + 264.18f, Offset.o(offset) + 663.58f, Offset.p(offset) + 270.14f);
      path0.k(Offset.o(offset) + 662.53f, Offset.p(offset) + 276.15f, Offset.o(offset) + 662.65f, Offset.p(offset) + 282.37f, Offset.o(offset) + 664.0f, Offset.p(offset) + 288.33f);
      path0.k(Offset.o(offset) + 664.46f, Offset.p(offset) + 290.34f, Offset.o(offset) + 665.06f, Offset.p(offset) + 292.34f, Offset.o(offset) + 666.04f, Offset.p(offset) + 294.16f);
      path0.k(Offset.o(offset) + 666.93f, Offset.p(offset) + 295.81f, Offset.o(offset) + 668.12f, Offset.p(offset) + 297.28f, Offset.o(offset) + 669.37f, Offset.p(offset) + 298.68f);
      path0.k(Offset.o(offset) + 671.75f, Offset.p(offset) + 301.37f, Offset.o(offset) + 674.4f, Offset.p(offset) + 303.88f, Offset.o(offset) + 677.51f, Offset.p(offset) + 305.68f);
      path0.k(Offset.o(offset) + 680.12f, Offset.p(offset) + 307.19f, Offset.o(offset) + 683.0f, Offset.p(offset) + 308.17f, Offset.o(offset) + 685.87f, Offset.p(offset) + 309.14f);
      path0.k(Offset.o(offset) + 688.21f, Offset.p(offset) + 309.93f, Offset.o(offset) + 690.56f, Offset.p(offset) + 310.72f, Offset.o(offset) + 692.95f, Offset.p(offset) + 311.35f);
      path0.k(Offset.o(offset) + 697.57f, Offset.p(offset) + 312.56f, Offset.o(offset) + 702.06f, Offset.p(offset) + 312.56f, Offset.o(offset) + 706.72f, Offset.p(offset) + 313.01f);
      path0.k(Offset.o(offset) + 711.69f, Offset.p(offset) + 313.49f, Offset.o(offset) + 716.69f, Offset.p(offset) + 313.28f, Offset.o(offset) + 721.67f, Offset.p(offset) + 312.93f);
      path0.k(Offset.o(offset) + 731.52f, Offset.p(offset) + 312.25f, Offset.o(offset) + 741.22f, Offset.p(offset) + 310.85f, Offset.o(offset) + 750.98f, Offset.p(offset) + 309.4f);
      path0.k(Offset.o(offset) + 752.37f, Offset.p(offset) + 314.12f, Offset.o(offset) + 766.62f, Offset.p(offset) + 312.77f, Offset.o(offset) + 770.43f, Offset.p(offset) + 312.52f);
      path0.k(Offset.o(offset) + 776.73f, Offset.p(offset) + 312.11f, Offset.o(offset) + 783.01f, Offset.p(offset) + 310.53f, Offset.o(offset) + 789.31f, Offset.p(offset) + 310.5f);
      path0.k(Offset.o(offset) + 795.52f, Offset.p(offset) + 310.47f, Offset.o(offset) + 801.48f, Offset.p(offset) + 312.39f, Offset.o(offset) + 807.49f, Offset.p(offset) + 313.69f);
      path0.k(Offset.o(offset) + 821.45f, Offset.p(offset) + 316.68f, Offset.o(offset) + 835.9f, Offset.p(offset) + 316.23f, Offset.o(offset) + 850.15f, Offset.p(offset) + 315.42f);
      path0.k(Offset.o(offset) + 854.27f, Offset.p(offset) + 315.18f, Offset.o(offset) + 858.56f, Offset.p(offset) + 314.87f, Offset.o(offset) + 862.14f, Offset.p(offset) + 312.82f);
      path0.k(Offset.o(offset) + 865.8f, Offset.p(offset) + 310.71f, Offset.o(offset) + 868.3f, Offset.p(offset) + 306.99f, Offset.o(offset) + 869.81f, Offset.p(offset) + 303.04f);
      // The middle pair here, 872.18,292.95, holds the largest x anywhere in the method, so path0
      // alone sets the right edge of the span given at the top.
      path0.k(Offset.o(offset) + 871.64f, Offset.p(offset) + 298.24f, Offset.o(offset) + 872.18f, Offset.p(offset) + 292.95f, Offset.o(offset) + 871.34f, Offset.p(offset) + 287.88f);
      path0.k(Offset.o(offset) + 870.76f, Offset.p(offset) + 284.31f, Offset.o(offset) + 869.51f, Offset.p(offset) + 280.88f, Offset.o(offset) + 868.92f, Offset.p(offset) + 277.31f);
      path0.k(Offset.o(offset) + 867.93f, Offset.p(offset) + 271.3f, Offset.o(offset) + 868.83f, Offset.p(offset) + 265.11f, Offset.o(offset) + 868.09f, Offset.p(offset) + 259.06f);
      path0.k(Offset.o(offset) + 867.34f, Offset.p(offset) + 253.02f, Offset.o(offset) + 864.92f, Offset.p(offset) + 247.18f, Offset.o(offset) + 861.16f, Offset.p(offset) + 242.38f);
      path0.k(Offset.o(offset) + 857.02f, Offset.p(offset) + 237.08f, Offset.o(offset) + 851.3f, Offset.p(offset) + 233.04f, Offset.o(offset) + 847.85f, Offset.p(offset) + 227.27f);
      path0.k(Offset.o(offset) + 843.92f, Offset.p(offset) + 220.72f, Offset.o(offset) + 843.47f, Offset.p(offset) + 212.88f, Offset.o(offset) + 843.84f, Offset.p(offset) + 205.44f);
      // The end pair 848.48,185.98 lies a fraction away from path3's start, 847.85,185.57. The two
      // are close but not equal, so path0 and path3 share no exact point here.
      path0.k(Offset.o(offset) + 844.18f, Offset.p(offset) + 198.68f, Offset.o(offset) + 847.12f, Offset.p(offset) + 192.63f, Offset.o(offset) + 848.48f, Offset.p(offset) + 185.98f);
      path0.k(Offset.o(offset) + 851.41f, Offset.p(offset) + 171.59f, Offset.o(offset) + 851.64f, Offset.p(offset) + 156.7f, Offset.o(offset) + 842.27f, Offset.p(offset) + 144.51f);
      path0.k(Offset.o(offset) + 840.27f, Offset.p(offset) + 141.92f, Offset.o(offset) + 836.7f, Offset.p(offset) + 139.7f, Offset.o(offset) + 834.17f, Offset.p(offset) + 137.58f);
      path0.k(Offset.o(offset) + 819.94f, Offset.p(offset) + 125.7f, Offset.o(offset) + 803.13f, Offset.p(offset) + 115.02f, Offset.o(offset) + 784.01f, Offset.p(offset) + 114.68f);
      path0.k(Offset.o(offset) + 781.63f, Offset.p(offset) + 114.64f, Offset.o(offset) + 774.0f, Offset.p(offset) + 119.41f, Offset.o(offset) + 771.62f, Offset.p(offset) + 119.53f);
      path0.k(Offset.o(offset) + 766.09f, Offset.p(offset) + 119.82f, Offset.o(offset) + 765.81f, Offset.p(offset) + 115.81f, Offset.o(offset) + 760.38f, Offset.p(offset) + 116.97f);
      path0.k(Offset.o(offset) + 742.74f, Offset.p(offset) + 120.75f, Offset.o(offset) + 726.1f, Offset.p(offset) + 129.16f, Offset.o(offset) + 713.5f, Offset.p(offset) + 142.13f);
      path0.k(Offset.o(offset) + 702.05f, Offset.p(offset) + 153.93f, Offset.o(offset) + 694.12f, Offset.p(offset) + 169.06f, Offset.o(offset) + 690.71f, Offset.p(offset) + 185.13f);
      // close follows the last k call in every block. The next block then takes a fresh Path
      // instead of adding to path0.
      path0.close();
      // path0 uses colors.primary(), the same accessor path6 uses at the end. path1 takes
      // secondary, path2 through path4 take tertiary, and path5 takes accent, so these four are
      // the only IconColors accessors the method reads. A null colors throws NullPointerException
      // here, after path0 is complete but before any shape reaches X0. The trailing arguments
      // 0.0f, null, null, 0, 60, null are the same in all seven X0 calls; only the path and the
      // color change.
      androidx.compose.ui.graphics.drawscope.DrawScope.X0(scope, path0, colors.primary(), 0.0f, null, null, 0, 60, null);
      Path path1 = AndroidPath_androidKt.Path();
      path1.a();
      // Each shape gets its own path object from AndroidPath_androidKt.Path(). No path is reused after it has been
      // handed to androidx.compose.ui.graphics.drawscope.DrawScope.X0.
      path1.j(Offset.o(offset) + 747.98f, Offset.p(offset) + 204.18f);
      path1.k(Offset.o(offset) + 750.0f, Offset.p(offset) + 201.94f, Offset.o(offset) + 750.75f, Offset.p(offset) + 198.42f, Offset.o(offset) + 752.09f, Offset.p(offset) + 195.54f);
      path1.k(Offset.o(offset) + 754.91f, Offset.p(offset) + 189.49f, Offset.o(offset) + 760.91f, Offset.p(offset) + 185.71f, Offset.o(offset) + 765.86f, Offset.p(offset) + 181.24f);
      path1.k(Offset.o(offset) + 773.23f, Offset.p(offset) + 174.56f, Offset.o(offset) + 778.62f, Offset.p(offset) + 165.72f, Offset.o(offset) + 781.19f, Offset.p(offset) + 156.12f);
      path1.k(Offset.o(offset) + 788.53f, Offset.p(offset) + 157.37f, Offset.o(offset) + 792.73f, Offset.p(offset) + 157.78f, Offset.o(offset) + 798.46f, Offset.p(offset) + 162.71f);
      path1.k(Offset.o(offset) + 809.45f, Offset.p(offset) + 172.15f, Offset.o(offset) + 822.95f, Offset.p(offset) + 178.64f, Offset.o(offset) + 837.19f, Offset.p(offset) + 181.32f);
      path1.k(Offset.o(offset) + 853.96f, Offset.p(offset) + 184.48f, Offset.o(offset) + 844.74f, Offset.p(offset) + 215.11f, Offset.o(offset) + 843.99f, Offset.p(offset) + 227.35f);
      path1.k(Offset.o(offset) + 843.81f, Offset.p(offset) + 230.28f, Offset.o(offset) + 843.78f, Offset.p(offset) + 233.05f, Offset.o(offset) + 843.93f, Offset.p(offset) + 235.94f);
      path1.k(Offset.o(offset) + 844.08f, Offset.p(offset) + 238.72f, Offset.o(offset) + 842.95f, Offset.p(offset) + 241.45f, Offset.o(offset) + 841.95f, Offset.p(offset) + 244.03f);
      path1.k(Offset.o(offset) + 839.73f, Offset.p(offset) + 249.73f, Offset.o(offset) + 836.54f, Offset.p(offset) + 255.07f, Offset.o(offset) + 832.55f, Offset.p(offset) + 259.72f);
      path1.k(Offset.o(offset) + 829.9f, Offset.p(offset) + 262.82f, Offset.o(offset) + 826.84f, Offset.p(offset) + 265.69f, Offset.o(offset) + 825.15f, Offset.p(offset) + 269.4f);
      path1.k(Offset.o(offset) + 823.32f, Offset.p(offset) + 273.43f, Offset.o(offset) + 823.33f, Offset.p(offset) + 277.93f, Offset.o(offset) + 822.95f, Offset.p(offset) + 282.26f);
      path1.k(Offset.o(offset) + 822.57f, Offset.p(offset) + 286.65f, Offset.o(offset) + 821.34f, Offset.p(offset) + 290.84f, Offset.o(offset) + 820.76f, Offset.p(offset) + 295.2f);
      // The end pair here, 812.71,320.09, is also the end pair of a k call in path3, so the two
      // outlines share this exact point. Changing it in one block without the other means they no
      // longer meet there.
      path1.k(Offset.o(offset) + 819.52f, Offset.p(offset) + 304.56f, Offset.o(offset) + 815.29f, Offset.p(offset) + 319.56f, Offset.o(offset) + 812.71f, Offset.p(offset) + 320.09f);
      // The middle pair, 793.42,327.86, holds the largest y in the method, so path1 sets the
      // bottom of the span given at the top.
      path1.k(Offset.o(offset) + 801.66f, Offset.p(offset) + 322.39f, Offset.o(offset) + 793.42f, Offset.p(offset) + 327.86f, Offset.o(offset) + 782.52f, Offset.p(offset) + 327.48f);
      path1.k(Offset.o(offset) + 769.08f, Offset.p(offset) + 327.0f, Offset.o(offset) + 750.92f, Offset.p(offset) + 322.86f, Offset.o(offset) + 738.89f, Offset.p(offset) + 316.85f);
      path1.k(Offset.o(offset) + 745.55f, Offset.p(offset) + 300.38f, Offset.o(offset) + 747.72f, Offset.p(offset) + 286.8f, Offset.o(offset) + 745.77f, Offset.p(offset) + 269.53f);
      path1.k(Offset.o(offset) + 744.84f, Offset.p(offset) + 261.26f, Offset.o(offset) + 743.46f, Offset.p(offset) + 248.92f, Offset.o(offset) + 740.23f, Offset.p(offset) + 241.05f);
      path1.k(Offset.o(offset) + 737.54f, Offset.p(offset) + 234.5f, Offset.o(offset) + 723.19f, Offset.p(offset) + 207.88f, Offset.o(offset) + 738.65f, Offset.p(offset) + 206.58f);
      path1.k(Offset.o(offset) + 741.13f, Offset.p(offset) + 206.37f, Offset.o(offset) + 743.77f, Offset.p(offset) + 206.79f, Offset.o(offset) + 746.0f, Offset.p(offset) + 205.7f);
      path1.k(Offset.o(offset) + 746.78f, Offset.p(offset) + 205.31f, Offset.o(offset) + 747.43f, Offset.p(offset) + 204.79f, Offset.o(offset) + 747.98f, Offset.p(offset) + 204.18f);
      path1.close();
      // path1 takes colors.secondary(), the only use of that accessor in the method.
      androidx.compose.ui.graphics.drawscope.DrawScope.X0(scope, path1, colors.secondary(), 0.0f, null, null, 0, 60, null);
      Path path2 = AndroidPath_androidKt.Path();
      path2.a();
      // path2 starts at 747.95,205.78, close to path1's opening pair 747.98,204.18 but not equal
      // to it. After fourteen k calls its last pair returns to 747.95,205.78.
      path2.j(Offset.o(offset) + 747.95f, Offset.p(offset) + 205.78f);
      path2.k(Offset.o(offset) + 747.85f, Offset.p(offset) + 205.53f, Offset.o(offset) + 747.73f, Offset.p(offset) + 205.28f, Offset.o(offset) + 747.58f, Offset.p(offset) + 205.06f);
      path2.k(Offset.o(offset) + 747.04f, Offset.p(offset) + 204.24f, Offset.o(offset) + 746.21f, Offset.p(offset) + 203.64f, Offset.o(offset) + 745.38f, Offset.p(offset) + 203.1f);
      path2.k(Offset.o(offset) + 742.22f, Offset.p(offset) + 201.03f, Offset.o(offset) + 739.17f, Offset.p(offset) + 199.11f, Offset.o(offset) + 735.3f, Offset.p(offset) + 199.87f);
      path2.k(Offset.o(offset) + 732.0f, Offset.p(offset) + 200.53f, Offset.o(offset) + 728.19f, Offset.p(offset) + 203.03f, Offset.o(offset) + 726.22f, Offset.p(offset) + 205.8f);
      path2.k(Offset.o(offset) + 723.73f, Offset.p(offset) + 209.28f, Offset.o(offset) + 723.63f, Offset.p(offset) + 215.36f, Offset.o(offset) + 724.3f, Offset.p(offset) + 219.39f);
      path2.k(Offset.o(offset) + 725.12f, Offset.p(offset) + 224.29f, Offset.o(offset) + 727.56f, Offset.p(offset) + 228.91f, Offset.o(offset) + 731.16f, Offset.p(offset) + 232.34f);
      // This call ends on 740.23,241.05, the exact end pair of a k call in path1, so path1 and
      // path2 meet at this point. Both copies have to change together to stay joined.
      path2.k(Offset.o(offset) + 734.21f, Offset.p(offset) + 235.25f, Offset.o(offset) + 738.12f, Offset.p(offset) + 237.4f, Offset.o(offset) + 740.23f, Offset.p(offset) + 241.05f);
      path2.k(Offset.o(offset) + 740.37f, Offset.p(offset) + 241.3f, Offset.o(offset) + 741.78f, Offset.p(offset) + 239.09f, Offset.o(offset) + 741.86f, Offset.p(offset) + 238.92f);
      path2.k(Offset.o(offset) + 742.35f, Offset.p(offset) + 237.92f, Offset.o(offset) + 742.63f, Offset.p(offset) + 236.94f, Offset.o(offset) + 742.57f, Offset.p(offset) + 235.81f);
      path2.k(Offset.o(offset) + 742.12f, Offset.p(offset) + 227.59f, Offset.o(offset) + 733.18f, Offset.p(offset) + 222.79f, Offset.o(offset) + 732.74f, Offset.p(offset) + 214.51f);
      path2.k(Offset.o(offset) + 732.59f, Offset.p(offset) + 211.81f, Offset.o(offset) + 733.73f, Offset.p(offset) + 208.73f, Offset.o(offset) + 736.28f, Offset.p(offset) + 207.85f);
      path2.k(Offset.o(offset) + 738.68f, Offset.p(offset) + 207.03f, Offset.o(offset) + 741.19f, Offset.p(offset) + 208.42f, Offset.o(offset) + 743.65f, Offset.p(offset) + 209.01f);
      path2.k(Offset.o(offset) + 745.18f, Offset.p(offset) + 209.38f, Offset.o(offset) + 747.13f, Offset.p(offset) + 209.26f, Offset.o(offset) + 747.87f, Offset.p(offset) + 207.87f);
      path2.k(Offset.o(offset) + 748.22f, Offset.p(offset) + 207.24f, Offset.o(offset) + 748.19f, Offset.p(offset) + 206.47f, Offset.o(offset) + 747.95f, Offset.p(offset) + 205.78f);
      path2.close();
      // path2, path3 and path4 all take colors.tertiary(), so the value that accessor returns
      // colors three of the seven shapes at once.
      androidx.compose.ui.graphics.drawscope.DrawScope.X0(scope, path2, colors.tertiary(), 0.0f, null, null, 0, 60, null);
      Path path3 = AndroidPath_androidKt.Path();
      path3.a();
      // path3 opens at 847.85,185.57, and the third pair of its twenty-third and last k call comes
      // back to it.
      path3.j(Offset.o(offset) + 847.85f, Offset.p(offset) + 185.57f);
      path3.k(Offset.o(offset) + 845.46f, Offset.p(offset) + 186.35f, Offset.o(offset) + 842.75f, Offset.p(offset) + 186.58f, Offset.o(offset) + 841.37f, Offset.p(offset) + 188.59f);
      path3.k(Offset.o(offset) + 840.73f, Offset.p(offset) + 189.54f, Offset.o(offset) + 840.52f, Offset.p(offset) + 190.71f, Offset.o(offset) + 840.33f, Offset.p(offset) + 191.84f);
      path3.k(Offset.o(offset) + 839.53f, Offset.p(offset) + 196.64f, Offset.o(offset) + 838.45f, Offset.p(offset) + 201.38f, Offset.o(offset) + 837.99f, Offset.p(offset) + 206.22f);
      path3.k(Offset.o(offset) + 837.51f, Offset.p(offset) + 211.2f, Offset.o(offset) + 837.33f, Offset.p(offset) + 216.2f, Offset.o(offset) + 837.08f, Offset.p(offset) + 221.19f);
      path3.k(Offset.o(offset) + 836.57f, Offset.p(offset) + 231.43f, Offset.o(offset) + 835.67f, Offset.p(offset) + 241.86f, Offset.o(offset) + 831.27f, Offset.p(offset) + 251.34f);
      path3.k(Offset.o(offset) + 829.11f, Offset.p(offset) + 255.99f, Offset.o(offset) + 826.06f, Offset.p(offset) + 260.25f, Offset.o(offset) + 822.3f, Offset.p(offset) + 263.75f);
      path3.k(Offset.o(offset) + 820.55f, Offset.p(offset) + 265.38f, Offset.o(offset) + 818.54f, Offset.p(offset) + 266.4f, Offset.o(offset) + 816.63f, Offset.p(offset) + 267.79f);
      path3.k(Offset.o(offset) + 814.43f, Offset.p(offset) + 269.39f, Offset.o(offset) + 811.89f, Offset.p(offset) + 270.47f, Offset.o(offset) + 809.27f, Offset.p(offset) + 271.15f);
      path3.k(Offset.o(offset) + 805.7f, Offset.p(offset) + 272.07f, Offset.o(offset) + 801.98f, Offset.p(offset) + 272.27f, Offset.o(offset) + 798.29f, Offset.p(offset) + 272.3f);
      path3.k(Offset.o(offset) + 797.09f, Offset.p(offset) + 272.31f, Offset.o(offset) + 795.84f, Offset.p(offset) + 272.31f, Offset.o(offset) + 794.74f, Offset.p(offset) + 272.81f);
      path3.k(Offset.o(offset) + 793.64f, Offset.p(offset) + 273.3f, Offset.o(offset) + 792.72f, Offset.p(offset) + 274.43f, Offset.o(offset) + 792.89f, Offset.p(offset) + 275.63f);
      path3.k(Offset.o(offset) + 793.12f, Offset.p(offset) + 277.22f, Offset.o(offset) + 794.96f, Offset.p(offset) + 277.96f, Offset.o(offset) + 796.53f, Offset.p(offset) + 278.3f);
      path3.k(Offset.o(offset) + 800.7f, Offset.p(offset) + 279.2f, Offset.o(offset) + 806.81f, Offset.p(offset) + 277.46f, Offset.o(offset) + 810.4f, Offset.p(offset) + 278.6f);
      path3.k(Offset.o(offset) + 814.45f, Offset.p(offset) + 279.88f, Offset.o(offset) + 813.38f, Offset.p(offset) + 281.72f, Offset.o(offset) + 813.28f, Offset.p(offset) + 286.65f);
      path3.k(Offset.o(offset) + 813.05f, Offset.p(offset) + 297.09f, Offset.o(offset) + 812.96f, Offset.p(offset) + 309.65f, Offset.o(offset) + 812.71f, Offset.p(offset) + 320.09f);
      path3.k(Offset.o(offset) + 815.15f, Offset.p(offset) + 319.53f, Offset.o(offset) + 821.66f, Offset.p(offset) + 316.91f, Offset.o(offset) + 821.74f, Offset.p(offset) + 315.78f);
      path3.k(Offset.o(offset) + 822.35f, Offset.p(offset) + 306.33f, Offset.o(offset) + 823.15f, Offset.p(offset) + 295.67f, Offset.o(offset) + 823.77f, Offset.p(offset) + 286.21f);
      path3.k(Offset.o(offset) + 823.99f, Offset.p(offset) + 282.84f, Offset.o(offset) + 824.24f, Offset.p(offset) + 279.36f, Offset.o(offset) + 825.75f, Offset.p(offset) + 276.34f);
      path3.k(Offset.o(offset) + 828.09f, Offset.p(offset) + 271.67f, Offset.o(offset) + 832.82f, Offset.p(offset) + 269.05f, Offset.o(offset) + 835.81f, Offset.p(offset) + 264.91f);
      path3.k(Offset.o(offset) + 838.75f, Offset.p(offset) + 260.84f, Offset.o(offset) + 841.35f, Offset.p(offset) + 255.32f, Offset.o(offset) + 842.94f, Offset.p(offset) + 250.57f);
      path3.k(Offset.o(offset) + 846.76f, Offset.p(offset) + 239.13f, Offset.o(offset) + 845.2f, Offset.p(offset) + 226.92f, Offset.o(offset) + 846.18f, Offset.p(offset) + 215.11f);
      // The middle and end pairs here share y 184.46. The closing k call that follows runs from
      // 850.15,184.46 back to the start pair 847.85,185.57.
      path3.k(Offset.o(offset) + 846.41f, Offset.p(offset) + 212.45f, Offset.o(offset) + 849.44f, Offset.p(offset) + 184.46f, Offset.o(offset) + 850.15f, Offset.p(offset) + 184.46f);
      path3.k(Offset.o(offset) + 849.46f, Offset.p(offset) + 184.96f, Offset.o(offset) + 848.67f, Offset.p(offset) + 185.3f, Offset.o(offset) + 847.85f, Offset.p(offset) + 185.57f);
      path3.close();
      androidx.compose.ui.graphics.drawscope.DrawScope.X0(scope, path3, colors.tertiary(), 0.0f, null, null, 0, 60, null);
      Path path4 = AndroidPath_androidKt.Path();
      path4.a();
      // path4 is the shortest outline: one j and five k calls, starting and ending at
      // 743.45,314.05. All its values stay within x 733.52 to 748.15 and y 257.04 to 314.23, both
      // inside the ranges path1 covers.
      path4.j(Offset.o(offset) + 743.45f, Offset.p(offset) + 314.05f);
      path4.k(Offset.o(offset) + 739.86f, Offset.p(offset) + 313.84f, Offset.o(offset) + 736.34f, Offset.p(offset) + 312.5f, Offset.o(offset) + 733.52f, Offset.p(offset) + 310.26f);
      path4.k(Offset.o(offset) + 736.41f, Offset.p(offset) + 302.39f, Offset.o(offset) + 738.6f, Offset.p(offset) + 294.25f, Offset.o(offset) + 740.07f, Offset.p(offset) + 285.99f);
      path4.k(Offset.o(offset) + 741.51f, Offset.p(offset) + 277.84f, Offset.o(offset) + 742.92f, Offset.p(offset) + 265.11f, Offset.o(offset) + 744.17f, Offset.p(offset) + 257.04f);
      path4.k(Offset.o(offset) + 746.76f, Offset.p(offset) + 264.38f, Offset.o(offset) + 748.09f, Offset.p(offset) + 282.5f, Offset.o(offset) + 748.13f, Offset.p(offset) + 286.98f);
      path4.k(Offset.o(offset) + 748.15f, Offset.p(offset) + 289.57f, Offset.o(offset) + 746.48f, Offset.p(offset) + 314.23f, Offset.o(offset) + 743.45f, Offset.p(offset) + 314.05f);
      path4.close();
      androidx.compose.ui.graphics.drawscope.DrawScope.X0(scope, path4, colors.tertiary(), 0.0f, null, null, 0, 60, null);
      Path path5 = AndroidPath_androidKt.Path();
      path5.a();
      // path5 starts at 662.68,307.46 and returns to it after thirty k calls. It holds both the
      // smallest x and the smallest y of the figure, so editing its values can move the left and
      // top edges of the span given at the top.
      path5.j(Offset.o(offset) + 662.68f, Offset.p(offset) + 307.46f);
      path5.k(Offset.o(offset) + 657.49f, Offset.p(offset) + 302.6f, Offset.o(offset) + 654.01f, Offset.p(offset) + 295.55f, Offset.o(offset) + 652.81f, Offset.p(offset) + 288.44f);
      // The middle pair, 651.46,276.0, is the smallest x in the method.
      path5.k(Offset.o(offset) + 651.82f, Offset.p(offset) + 282.58f, Offset.o(offset) + 651.46f, Offset.p(offset) + 276.0f, Offset.o(offset) + 653.13f, Offset.p(offset) + 270.32f);
      path5.k(Offset.o(offset) + 655.14f, Offset.p(offset) + 263.5f, Offset.o(offset) + 656.38f, Offset.p(offset) + 256.53f, Offset.o(offset) + 656.54f, Offset.p(offset) + 249.41f);
      path5.k(Offset.o(offset) + 656.72f, Offset.p(offset) + 241.74f, Offset.o(offset) + 655.74f, Offset.p(offset) + 233.98f, Offset.o(offset) + 657.08f, Offset.p(offset) + 226.43f);
      path5.k(Offset.o(offset) + 658.34f, Offset.p(offset) + 219.29f, Offset.o(offset) + 661.7f, Offset.p(offset) + 212.54f, Offset.o(offset) + 666.62f, Offset.p(offset) + 207.22f);
      path5.k(Offset.o(offset) + 670.78f, Offset.p(offset) + 202.72f, Offset.o(offset) + 676.02f, Offset.p(offset) + 199.25f, Offset.o(offset) + 679.74f, Offset.p(offset) + 194.38f);
      path5.k(Offset.o(offset) + 684.71f, Offset.p(offset) + 187.89f, Offset.o(offset) + 686.51f, Offset.p(offset) + 179.61f, Offset.o(offset) + 689.33f, Offset.p(offset) + 171.94f);
      path5.k(Offset.o(offset) + 695.56f, Offset.p(offset) + 154.97f, Offset.o(offset) + 707.94f, Offset.p(offset) + 139.84f, Offset.o(offset) + 722.25f, Offset.p(offset) + 128.95f);
      path5.k(Offset.o(offset) + 729.96f, Offset.p(offset) + 123.08f, Offset.o(offset) + 736.1f, Offset.p(offset) + 119.44f, Offset.o(offset) + 745.58f, Offset.p(offset) + 117.15f);
      path5.k(Offset.o(offset) + 754.4f, Offset.p(offset) + 115.03f, Offset.o(offset) + 763.28f, Offset.p(offset) + 116.02f, Offset.o(offset) + 772.04f, Offset.p(offset) + 113.57f);
      path5.k(Offset.o(offset) + 776.97f, Offset.p(offset) + 112.19f, Offset.o(offset) + 781.88f, Offset.p(offset) + 110.54f, Offset.o(offset) + 786.98f, Offset.p(offset) + 110.1f);
      // The first pair, 792.08,109.66, is the smallest y in the method.
      path5.k(Offset.o(offset) + 792.08f, Offset.p(offset) + 109.66f, Offset.o(offset) + 797.53f, Offset.p(offset) + 110.58f, Offset.o(offset) + 801.48f, Offset.p(offset) + 113.85f);
      path5.k(Offset.o(offset) + 796.95f, Offset.p(offset) + 112.54f, Offset.o(offset) + 792.2f, Offset.p(offset) + 114.7f, Offset.o(offset) + 788.12f, Offset.p(offset) + 117.04f);
      path5.k(Offset.o(offset) + 785.76f, Offset.p(offset) + 118.4f, Offset.o(offset) + 782.66f, Offset.p(offset) + 120.82f, Offset.o(offset) + 779.92f, Offset.p(offset) + 121.0f);
      path5.k(Offset.o(offset) + 778.31f, Offset.p(offset) + 121.1f, Offset.o(offset) + 776.43f, Offset.p(offset) + 120.53f, Offset.o(offset) + 774.8f, Offset.p(offset) + 120.41f);
      path5.k(Offset.o(offset) + 773.1f, Offset.p(offset) + 120.29f, Offset.o(offset) + 771.39f, Offset.p(offset) + 120.23f, Offset.o(offset) + 769.69f, Offset.p(offset) + 120.25f);
      path5.k(Offset.o(offset) + 763.2f, Offset.p(offset) + 120.32f, Offset.o(offset) + 756.64f, Offset.p(offset) + 121.48f, Offset.o(offset) + 750.56f, Offset.p(offset) + 123.48f);
      path5.k(Offset.o(offset) + 742.23f, Offset.p(offset) + 126.22f, Offset.o(offset) + 734.32f, Offset.p(offset) + 130.31f, Offset.o(offset) + 727.33f, Offset.p(offset) + 135.63f);
      path5.k(Offset.o(offset) + 712.56f, Offset.p(offset) + 146.87f, Offset.o(offset) + 701.83f, Offset.p(offset) + 163.73f, Offset.o(offset) + 697.89f, Offset.p(offset) + 181.88f);
      path5.k(Offset.o(offset) + 697.13f, Offset.p(offset) + 185.37f, Offset.o(offset) + 697.09f, Offset.p(offset) + 188.78f, Offset.o(offset) + 695.69f, Offset.p(offset) + 192.13f);
      path5.k(Offset.o(offset) + 694.37f, Offset.p(offset) + 195.29f, Offset.o(offset) + 692.39f, Offset.p(offset) + 198.16f, Offset.o(offset) + 690.1f, Offset.p(offset) + 200.69f);
      path5.k(Offset.o(offset) + 684.1f, Offset.p(offset) + 207.3f, Offset.o(offset) + 675.47f, Offset.p(offset) + 211.14f, Offset.o(offset) + 671.79f, Offset.p(offset) + 219.69f);
      path5.k(Offset.o(offset) + 668.59f, Offset.p(offset) + 227.12f, Offset.o(offset) + 669.18f, Offset.p(offset) + 233.01f, Offset.o(offset) + 671.07f, Offset.p(offset) + 240.4f);
      path5.k(Offset.o(offset) + 673.19f, Offset.p(offset) + 248.65f, Offset.o(offset) + 673.19f, Offset.p(offset) + 257.45f, Offset.o(offset) + 670.98f, Offset.p(offset) + 265.68f);
      path5.k(Offset.o(offset) + 669.42f, Offset.p(offset) + 271.53f, Offset.o(offset) + 666.77f, Offset.p(offset) + 277.25f, Offset.o(offset) + 667.02f, Offset.p(offset) + 283.3f);
      path5.k(Offset.o(offset) + 667.35f, Offset.p(offset) + 291.35f, Offset.o(offset) + 672.94f, Offset.p(offset) + 298.44f, Offset.o(offset) + 679.77f, Offset.p(offset) + 302.72f);
      path5.k(Offset.o(offset) + 687.15f, Offset.p(offset) + 307.34f, Offset.o(offset) + 695.67f, Offset.p(offset) + 308.75f, Offset.o(offset) + 703.44f, Offset.p(offset) + 312.38f);
      path5.k(Offset.o(offset) + 696.84f, Offset.p(offset) + 313.08f, Offset.o(offset) + 690.22f, Offset.p(offset) + 313.57f, Offset.o(offset) + 683.59f, Offset.p(offset) + 313.84f);
      path5.k(Offset.o(offset) + 680.37f, Offset.p(offset) + 313.98f, Offset.o(offset) + 677.1f, Offset.p(offset) + 314.06f, Offset.o(offset) + 673.94f, Offset.p(offset) + 313.43f);
      path5.k(Offset.o(offset) + 669.63f, Offset.p(offset) + 312.56f, Offset.o(offset) + 665.84f, Offset.p(offset) + 310.42f, Offset.o(offset) + 662.68f, Offset.p(offset) + 307.46f);
      path5.close();
      // path5 is the only shape given colors.accent().
      androidx.compose.ui.graphics.drawscope.DrawScope.X0(scope, path5, colors.accent(), 0.0f, null, null, 0, 60, null);
      Path path6 = AndroidPath_androidKt.Path();
      path6.a();
      // path6 starts at 781.53,156.64 and returns to it after eleven k calls. That start is near,
      // but not equal to, 781.19,156.12, where one of path1's k calls ends, so the two shapes
      // share no exact point there.
      path6.j(Offset.o(offset) + 781.53f, Offset.p(offset) + 156.64f);
      path6.k(Offset.o(offset) + 778.71f, Offset.p(offset) + 149.73f, Offset.o(offset) + 777.99f, Offset.p(offset) + 142.08f, Offset.o(offset) + 775.06f, Offset.p(offset) + 135.28f);
      path6.k(Offset.o(offset) + 774.29f, Offset.p(offset) + 133.51f, Offset.o(offset) + 773.2f, Offset.p(offset) + 131.9f, Offset.o(offset) + 772.47f, Offset.p(offset) + 130.1f);
      path6.k(Offset.o(offset) + 770.81f, Offset.p(offset) + 125.96f, Offset.o(offset) + 762.21f, Offset.p(offset) + 120.63f, Offset.o(offset) + 766.66f, Offset.p(offset) + 120.36f);
      path6.k(Offset.o(offset) + 772.82f, Offset.p(offset) + 120.0f, Offset.o(offset) + 777.94f, Offset.p(offset) + 116.07f, Offset.o(offset) + 780.26f, Offset.p(offset) + 114.68f);
      path6.k(Offset.o(offset) + 786.21f, Offset.p(offset) + 111.13f, Offset.o(offset) + 790.44f, Offset.p(offset) + 110.41f, Offset.o(offset) + 795.98f, Offset.p(offset) + 110.94f);
      path6.k(Offset.o(offset) + 806.34f, Offset.p(offset) + 111.95f, Offset.o(offset) + 817.33f, Offset.p(offset) + 117.4f, Offset.o(offset) + 825.64f, Offset.p(offset) + 125.23f);
      path6.k(Offset.o(offset) + 834.6f, Offset.p(offset) + 133.67f, Offset.o(offset) + 843.07f, Offset.p(offset) + 142.82f, Offset.o(offset) + 849.14f, Offset.p(offset) + 153.53f);
      path6.k(Offset.o(offset) + 855.22f, Offset.p(offset) + 164.23f, Offset.o(offset) + 861.37f, Offset.p(offset) + 174.81f, Offset.o(offset) + 857.34f, Offset.p(offset) + 186.44f);
      path6.k(Offset.o(offset) + 855.64f, Offset.p(offset) + 191.33f, Offset.o(offset) + 851.96f, Offset.p(offset) + 195.02f, Offset.o(offset) + 848.35f, Offset.p(offset) + 195.74f);
      path6.k(Offset.o(offset) + 835.35f, Offset.p(offset) + 198.35f, Offset.o(offset) + 820.78f, Offset.p(offset) + 186.94f, Offset.o(offset) + 809.49f, Offset.p(offset) + 179.98f);
      path6.k(Offset.o(offset) + 800.82f, Offset.p(offset) + 174.65f, Offset.o(offset) + 785.55f, Offset.p(offset) + 166.48f, Offset.o(offset) + 781.53f, Offset.p(offset) + 156.64f);
      path6.close();
      // This is the last statement of the method. path6 reuses colors.primary(), the accessor
      // path0 used first. drawLogo returns void, so the seven X0 calls are the only place its
      // outlines leave the method.
      androidx.compose.ui.graphics.drawscope.DrawScope.X0(scope, path6, colors.primary(), 0.0f, null, null, 0, 60, null);
   }
   
   /**
    * The single shared object, created when the class initializes; callers use it because the
    * constructor is private. It holds no state, so sharing it among callers creates no coupling
    * through this class.
    */
   public static final WomanIllustration instance = new WomanIllustration();
}
