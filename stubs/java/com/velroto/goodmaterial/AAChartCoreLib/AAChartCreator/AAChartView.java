// Stand-in: a plain stand-in for the AAChartCore library (a renderer), written from its caller
// (ExpertsDetailActivity). A plain View that draws the first series of the model as a line over
// the categories, honouring the axis range and the label switches the caller sets.
package com.velroto.goodmaterial.AAChartCoreLib.AAChartCreator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class AAChartView extends View {
    private final Paint mLine = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mText = new Paint(Paint.ANTI_ALIAS_FLAG);
    private AAChartModel mModel;

    public AAChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mLine.setColor(Color.parseColor("#1E90FF"));
        mLine.setStrokeWidth(2 * density);
        mText.setColor(Color.GRAY);
        mText.setTextSize(10 * density);
        mText.setTextAlign(Paint.Align.CENTER);
    }

    public void aa_drawChartWithChartModel(AAChartModel model) {
        mModel = model;
        invalidate();
    }

    private static boolean on(Boolean b) {
        return b != null && b;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mModel == null) {
            return;
        }
        if (mModel.backgroundColor != null) {
            canvas.drawColor(Color.parseColor(mModel.backgroundColor));
        }
        if (mModel.series == null || mModel.series.length == 0 || mModel.series[0].data == null
                || mModel.series[0].data.length == 0) {
            return;
        }
        Object[] data = mModel.series[0].data;
        double[] values = new double[data.length];
        double min = Double.MAX_VALUE, max = -Double.MAX_VALUE;
        for (int i = 0; i < data.length; i++) {
            values[i] = ((Number) data[i]).doubleValue();
            min = Math.min(min, values[i]);
            max = Math.max(max, values[i]);
        }
        if (mModel.yAxisMin != null) min = mModel.yAxisMin;
        if (mModel.yAxisMax != null) max = mModel.yAxisMax;
        if (max == min) max = min + 1;

        float pad = 3 * mText.getTextSize();
        float left = pad, right = getWidth() - pad / 2, top = mText.getTextSize(), bottom = getHeight() - pad / 2;
        float step = data.length > 1 ? (right - left) / (data.length - 1) : 0;
        if (on(mModel.yAxisVisible)) {
            canvas.drawLine(left, top, left, bottom, mText);
            canvas.drawLine(left, bottom, right, bottom, mText);
        }
        if (on(mModel.yAxisLabelsEnabled)) {
            canvas.drawText(String.valueOf(min), left / 2, bottom, mText);
            canvas.drawText(String.valueOf(max), left / 2, top + mText.getTextSize() / 2, mText);
        }
        Path path = new Path();
        for (int i = 0; i < values.length; i++) {
            float x = left + i * step;
            float y = (float) (bottom - (values[i] - min) / (max - min) * (bottom - top));
            if (i == 0) path.moveTo(x, y); else path.lineTo(x, y);
            canvas.drawCircle(x, y, mLine.getStrokeWidth() * 1.5f, mLine);
            if (on(mModel.dataLabelsEnabled)) {
                canvas.drawText(String.valueOf(data[i]), x, y - mText.getTextSize() / 2, mText);
            }
            if (on(mModel.xAxisLabelsEnabled) && mModel.categories != null && i < mModel.categories.length) {
                canvas.drawText(mModel.categories[i], x, bottom + mText.getTextSize() * 1.2f, mText);
            }
        }
        mLine.setStyle(Paint.Style.STROKE);
        canvas.drawPath(path, mLine);
        mLine.setStyle(Paint.Style.FILL);
    }
}
