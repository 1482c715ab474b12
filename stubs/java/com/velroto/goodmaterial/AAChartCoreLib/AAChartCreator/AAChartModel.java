// Stand-in: a plain stand-in for the AAChartCore library (a renderer), written from its caller
// (ExpertsDetailActivity). It keeps the chart settings that caller makes, builder-style.
package com.velroto.goodmaterial.AAChartCoreLib.AAChartCreator;

public class AAChartModel {
    public String title;
    public String subtitle;
    public String yAxisTitle;
    public String chartType;
    public String backgroundColor;
    public String[] categories;
    public Integer xAxisTickInterval;
    public Boolean tooltipEnabled;
    public Boolean legendEnabled;
    public Boolean yAxisVisible;
    public Float yAxisMin;
    public Float yAxisMax;
    public Boolean xAxisLabelsEnabled;
    public Boolean yAxisLabelsEnabled;
    public Boolean dataLabelsEnabled;
    public AASeriesElement[] series;

    public AAChartModel title(String prop) { title = prop; return this; }
    public AAChartModel subtitle(String prop) { subtitle = prop; return this; }
    public AAChartModel yAxisTitle(String prop) { yAxisTitle = prop; return this; }
    public AAChartModel chartType(String prop) { chartType = prop; return this; }
    public AAChartModel backgroundColor(String prop) { backgroundColor = prop; return this; }
    public AAChartModel categories(String[] prop) { categories = prop; return this; }
    public AAChartModel xAxisTickInterval(Integer prop) { xAxisTickInterval = prop; return this; }
    public AAChartModel tooltipEnabled(Boolean prop) { tooltipEnabled = prop; return this; }
    public AAChartModel legendEnabled(Boolean prop) { legendEnabled = prop; return this; }
    public AAChartModel yAxisVisible(Boolean prop) { yAxisVisible = prop; return this; }
    public AAChartModel yAxisMin(Float prop) { yAxisMin = prop; return this; }
    public AAChartModel yAxisMax(Float prop) { yAxisMax = prop; return this; }
    public AAChartModel xAxisLabelsEnabled(Boolean prop) { xAxisLabelsEnabled = prop; return this; }
    public AAChartModel yAxisLabelsEnabled(Boolean prop) { yAxisLabelsEnabled = prop; return this; }
    public AAChartModel dataLabelsEnabled(Boolean prop) { dataLabelsEnabled = prop; return this; }
    public AAChartModel series(AASeriesElement[] prop) { series = prop; return this; }
}
