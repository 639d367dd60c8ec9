package app.bridge

// la reponse de l'hote a un appel de methode
typealias Reply = U3.h
