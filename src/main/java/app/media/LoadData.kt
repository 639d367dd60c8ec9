package app.media

// ce qui est charge : le type de donnees
class LoadData(val dataType: Int)
